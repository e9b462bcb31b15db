package app.http;

/**
 * Timeouts of the log upload connection, in milliseconds (the Firebase transport backend's
 * values).
 */
public final class HttpTimeouts {
    public static final int CONNECT_TIMEOUT = 30000;
    public static final int READ_TIMEOUT = 40000;

    private HttpTimeouts() {
    }
}
