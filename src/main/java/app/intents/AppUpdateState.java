package app.intents;

/**
 * What the app update screen's view reports: the back button, the update button (with its
 * payload), or that an update is available (a Boolean).
 */
public enum AppUpdateState {
    BACK_CLICKED,
    BUTTON_CLICKED,
    SHOW_APP_UPDATE_AVAILABLE
}
