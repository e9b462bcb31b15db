package lifecycle;

/**
 * Marks a component that lives as long as the server session: it connects with the session and
 * ends with it.
 */
public interface SessionLifecycle {
}
