package app.contracts;

/** What the location permission screen's controller tells its screen to do. */
public enum LocationAction {
    SHOW_PROGRESS,
    SET_TEXTS,
    SHOW_UPDATE_AVAILABLE_SWITCH
}
