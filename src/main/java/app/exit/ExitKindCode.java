package app.exit;

/** What the user chose on the session screen's exit options: leave, log out, or switch company. */
public enum ExitKindCode {
    EXIT,
    LOGOUT_ACCOUNT,
    COMPANY_SELECTED
}
