package app.actions;

/**
 * What the info (app update) screen's controller tells its screen to do; the same screen's
 * AppUpdateAction names SHOW_PROGRESS too.
 */
public enum InfoScreenAction {
    SET_TEXTS,
    SHOW_PROGRESS,
    SHOW_OPERATIONS,
    SHOW_DEMO_IMAGE,
    SHOW_UPDATE_AVAILABLE_SWITCH
}
