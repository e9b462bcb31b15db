package app.actions;

/** What an app-update prompt asks for: here, to show that an update of the app is available. */
public enum UpdateAction {
    AVAILABLE_SHOW_APP_UPDATE
}
