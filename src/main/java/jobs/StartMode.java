package jobs;

/**
 * How a launched coroutine starts: scheduled at once (DEFAULT), only when needed (LAZY), without
 * a chance to cancel before it runs (ATOMIC), or in the caller's thread until its first
 * suspension (UNDISPATCHED).
 */
public enum StartMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
}
