package app.emulator;

/**
 * A stored yes or no answer of a device check.
 */
public enum YesNo {
    YES,
    NO
}
