package app.actions;

/**
 * Actions the app update screen's controller sends to its view.
 */
public enum AppUpdateAction {
    SHOW_PROGRESS
}
