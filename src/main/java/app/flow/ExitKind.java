package app.flow;

/**
 * User actions of the contact details screen: leave, edit or focus the e-mail, pick the phone
 * region, edit or focus the national number, continue.
 */
public enum ExitKind {
    EXIT,
    EMAIL_CHANGED,
    EMAIL_FOCUSED,
    SELECT_REGION,
    NATIONAL_NUMBER_CHANGED,
    NATIONAL_NUMBER_FOCUSED,
    CONTINUE
}
