package app.actions;

/**
 * What the info, app update and sign-in status screens' controller (AppUpdateController) tells its
 * screen (StateStore's operation screen, which switches on the ordinal) to do: the texts (ScreenTexts),
 * the progress, the operations offered, a time text, the update-available switch, and the demo or
 * production mode shown.
 */
public enum InfoScreenAction {
    SET_TEXTS,
    SHOW_PROGRESS,
    SHOW_OPERATIONS,
    UPDATE_TIME,
    SHOW_UPDATE_AVAILABLE_SWITCH,
    SHOW_DEMO_IMAGE,
    SHOW_PROD_IMAGE
}
