package app.actions;

/**
 * What the user did on the compose-message (chat) screen, in the order ChatPresenter dispatches them: 0 the
 * draft changed, 1 the draft was refused by the input's check, 2 send the draft, 3 leave the chat.
 */
public enum ComposeAction {
    NEW_MESSAGE_CHANGED,
    MESSAGE_VALIDATION_ERROR,
    SEND_NEW_MESSAGE,
    EXIT
}
