package app.actions;

/**
 * What the user does on the top-up screen.
 */
public enum TopUpScreenAction {
    EXIT,
    SELECT_TOP_UP_METHOD
}
