package app.effects;

/**
 * What the user does on the chat screen; ChatPresenter dispatches on the ordinal: 0 the draft
 * changed, 1 the draft was refused by the input's check, 2 send the draft, 3 leave the chat.
 */
public enum ChatAction {
    MESSAGE_CHANGED,
    MESSAGE_VALIDATION_ERROR,
    SEND_MESSAGE,
    EXIT
}
