package app.listener;

/**
 * Gives a component of the app's component container when asked, so a component is made only once
 * something needs it (the heartbeat store's user-agent provider, the performance monitor's clients).
 */
public interface ApiClient {
    Object get();
}
