package app.view;


/** A phone code picker view action with its value, as its controller (PairMapper 7) hands it to the picker's state: a PhoneCodeEvent. */
public final class LayoutDirection extends app.contracts.PhoneCodeEvent {
    public LayoutDirection(LayoutEvent label, Object value) {
        super((Enum) label, value);
    }
}
