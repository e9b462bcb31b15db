package connection;

/**
 * Watches the connection to the server for a session; once stopped, tasks it scheduled leave the
 * session alone.
 */
public final class ConnectionMonitor {
    /** Set when the monitor stops; read from the tasks it scheduled on other threads. */
    public volatile boolean isStopped;

    public void stop() {
        isStopped = true;
    }
}
