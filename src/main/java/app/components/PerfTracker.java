package app.components;

/**
 * The performance monitoring component the app container holds: whether collection is on, and
 * the named traces started and stopped while it is.
 */
public final class PerfTracker {
    private volatile boolean collectionEnabled = true;
    private final java.util.Map<String, Long> running = new java.util.concurrent.ConcurrentHashMap<>();

    public boolean isPerformanceCollectionEnabled() {
        return collectionEnabled;
    }

    public void setPerformanceCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
        if (!enabled) {
            running.clear();
        }
    }

    public void startTrace(String name) {
        if (collectionEnabled) {
            running.put(name, System.nanoTime());
        }
    }

    /** Milliseconds since the trace started, or -1 when it was not running. */
    public long stopTrace(String name) {
        Long start = running.remove(name);
        return start == null ? -1L : (System.nanoTime() - start) / 1_000_000L;
    }
}
