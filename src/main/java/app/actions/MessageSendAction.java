package app.actions;

/** What the message-send controller tells its screen to do. */
public enum MessageSendAction {
    ALLOW_SEND,
    SHOW_PROGRESS
}
