package app.screenevents;

/** What an event of the accounts screen carries: ACCOUNTS_LOADED (the list of accounts) is the one the screen shows. */
public enum AccountEventType {
    ACCOUNTS_LOADED,
    ACCOUNT_SELECTED
}
