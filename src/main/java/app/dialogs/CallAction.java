package app.dialogs;

/** The answer to the call confirmation dialog. */
public enum CallAction {
    CONFIRM_CALL
}
