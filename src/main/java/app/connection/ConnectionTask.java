package app.connection;

/**
 * A step of the connect, posted on the main handler: kind 0 makes the next connection attempt of a
 * {@link ConnectionManager}; kind 1 tells a {@link ConnectionAttempt} that its socket is connected.
 */
public final class ConnectionTask implements Runnable {
    public final Object target;
    public final int kind;

    public ConnectionTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((ConnectionManager) target).connect();
                break;
            default:
                ((ConnectionAttempt) target).onConnected();
        }
    }
}
