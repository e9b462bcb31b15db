package app.actions;

/** What the card authentication (3-D Secure) controller tells its screen to do. */
public enum CardAuthAction {
    OPEN_PAGE_BODY,
    OPEN_URL,
    SHOW_BACK_BUTTON,
    SHOW_CANCEL_3DS_DIALOG
}
