package app.web.actions;

/**
 * What the web page screen reports: leaving it, a link the page opens, and the end of a delivery
 * the page tracked.
 */
public enum ScreenEvent {
    EXIT,
    OPEN_URL,
    DELIVERY_COMPLETED
}
