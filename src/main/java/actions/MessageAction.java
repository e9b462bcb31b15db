package actions;

/**
 * What a message screen is told to do.
 */
public enum MessageAction {
    SHOW_PROGRESS
}
