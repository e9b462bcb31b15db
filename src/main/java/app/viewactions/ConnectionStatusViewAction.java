package app.viewactions;

/** What the connection status (debug) screen's controller tells its screen to do. */
public enum ConnectionStatusViewAction {
    SET_TEXTS,
    SHOW_PROGRESS,
    SHOW_OPERATIONS,
    SHOW_PROD_IMAGE,
    SHOW_UPDATE_AVAILABLE_SWITCH,
    UPDATE_TIME
}
