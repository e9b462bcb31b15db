package update;

/**
 * Outcome of the in-app update flow: updated in the foreground (immediate update), updating in
 * the background (flexible update), or canceled by the user.
 */
public enum UpdateResult {
    UPDATED_FOREGROUND,
    UPDATING_BACKGROUND,
    USER_CANCELED
}
