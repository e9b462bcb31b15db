package app.controller.events;

/**
 * Actions the feedback details screen's controller sends to its view; the view tells them apart
 * by ordinal, so the order of the constants is fixed.
 */
public enum DetailsEventType {
    /** Enables or disables the send button (a Boolean). */
    SEND_ENABLED,
    /** Shows or hides the sending progress (a Boolean). */
    SHOW_PROGRESS,
    /** The feedback was sent: the screen closes a few seconds later. */
    SENT,
    /** Shows the dialog thanking the user for a like. */
    SHOW_LIKE_DIALOG
}
