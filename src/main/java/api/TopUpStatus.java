package api;

/**
 * Outcome of a wallet top-up; anything but SUCCEEDED is shown to the user as the top-up error.
 */
public enum TopUpStatus {
    SUCCEEDED,
    CODE_INVALID,
    CODE_USED,
    CODE_CANCELLED,
    UNAVAILABLE
}
