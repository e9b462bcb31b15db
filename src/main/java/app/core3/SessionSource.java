package app.core3;

/**
 * Where the session state reads the current session from; provided by the auth component.
 */
public interface SessionSource {
}
