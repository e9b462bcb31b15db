package app.operations;

/**
 * A button of the connection status screen; ConnectionStatusController dispatches on the ordinal:
 * 0 logs out (or switches profile), 1 and 3 open the store, 2 dismisses, 4 and 9 download or check
 * for an update, 5 retries, 6 reconnects at once, 7 reconnects the session, 8 is a plain OK.
 */
public enum UpdateAction {
    LOGOUT_ACCOUNT_OR_SWITCH_PROFILE,
    APP_UPDATE,
    SKIP,
    DOWNLOAD,
    TRY_AGAIN,
    LOGIN,
    RECONNECT_NOW,
    RELOGIN,
    OK,
    CHECK_UPDATE
}
