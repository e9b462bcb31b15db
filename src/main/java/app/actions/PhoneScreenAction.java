package app.actions;

/**
 * User actions of the phone number screen: leave, pick the region, edit or focus the national
 * number, continue.
 */
public enum PhoneScreenAction {
    EXIT,
    SELECT_REGION,
    NATIONAL_NUMBER_CHANGED,
    NATIONAL_NUMBER_FOCUSED,
    CONTINUE
}
