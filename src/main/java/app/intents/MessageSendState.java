package app.intents;

/**
 * What happened on the screen that sends a message to the support address; the screen's
 * controller tells them apart by ordinal, so the order of the constants is fixed.
 */
public enum MessageSendState {
    /** The user left the screen without sending. */
    EXIT,
    /** The e-mail address was edited (the new text). */
    EMAIL_CHANGED,
    /** The user tapped send. */
    SEND,
    /** The message was sent; the screen closes as completed. */
    SENT
}
