package app.messages;

/**
 * One conflict reported by a profile check: another profile already holds the value being set.
 */
public final class ProfileConflict {
}
