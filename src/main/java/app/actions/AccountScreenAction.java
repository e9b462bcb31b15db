package app.actions;

/** What the user does on the account (sign-up details) screen. */
public enum AccountScreenAction {
    EXIT,
    CONTINUE,
    SELECT_REGION,
    NAME_CHANGED,
    NAME_FOCUSED,
    SURNAME_CHANGED,
    SURNAME_FOCUSED,
    EMAIL_CHANGED,
    EMAIL_FOCUSED,
    NATIONAL_NUMBER_CHANGED,
    NATIONAL_NUMBER_FOCUSED
}
