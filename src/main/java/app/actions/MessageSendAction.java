package app.actions;

/** What the message-send controller tells its screen to do. */
public enum MessageSendAction {
    ALLOW_SEND,
    SHOW_PROGRESS,
    /** The message was sent. */
    SHOW_SUCCESS,
    /** The message could not be sent. */
    SHOW_ERROR
}
