package ui.command;

/** A change of the phone code picker's fields: which (a PhoneCodeActionType) and its new value, a PhoneCodeAction. */
public final class ChoiceChange extends app.actions.PhoneCodeAction {
    public ChoiceChange(ChoiceField field, Object value) {
        super((app.actions.PhoneCodeActionType) field, value);
    }
}
