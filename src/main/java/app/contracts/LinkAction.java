package app.contracts;

/**
 * What a screen does with a link the user picked.
 */
public enum LinkAction {
    OPEN_URL
}
