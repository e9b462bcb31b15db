package app.intents;

/**
 * What happened on the feedback details screen (ScreenFlow 2 sends them); its controller
 * (MessageSendController) tells them apart by ordinal, so the order of the constants is fixed.
 */
public enum MessageSendState {
    /** The user left the screen without sending. */
    EXIT,
    /** The details (the e-mail) were edited (the new text). */
    DETAILS_CHANGED,
    /** The user tapped send. */
    SEND,
    /** The message was sent; the screen closes as completed. */
    SENT
}
