package app.actions;

/**
 * Actions of the payment voucher screen: leave it, or call a phone number.
 */
public enum ActionType {
    EXIT,
    CALL_PHONE
}
