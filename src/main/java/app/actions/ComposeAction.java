package app.actions;

/** What the user did on the compose-message screen. */
public enum ComposeAction {
    EXIT,
    NEW_MESSAGE_CHANGED,
    MESSAGE_VALIDATION_ERROR,
    SEND_NEW_MESSAGE
}
