package app.contracts;

/** What a card-authentication screen is told to show: the back button, a page body, or that 3-D Secure can't be cancelled. */
public enum ViewEventType {
    SHOW_BACK_BUTTON,
    OPEN_PAGE_BODY,
    IMPOSSIBLE_TO_CANCEL_3DS
}
