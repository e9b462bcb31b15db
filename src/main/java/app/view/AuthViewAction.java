package app.view;

/**
 * What the sign-in code screen is told to show.
 */
public enum AuthViewAction {
    SHOW_PROGRESS,
    SHOW_VERIFICATION_ERROR
}
