package ui.command;

/**
 * Which field of the phone-code search screen changed, as its state's actions (BinaryFactory 10)
 * are labelled: app.actions.PhoneCodeActionType implements it (StateStore pairs it with
 * PhoneCodeAction).
 */
public interface ChoiceField {
}
