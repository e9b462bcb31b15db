package app.dialogs;

/** The answer to the warning shown before calling: the passenger accepted it. */
public enum CallWarningAction {
    CALL_WARNING_ACCEPTED
}
