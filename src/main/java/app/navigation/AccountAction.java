package app.navigation;

/** What the user asked for on the account screen. */
public enum AccountAction {
    LOGOUT_ACCOUNT
}
