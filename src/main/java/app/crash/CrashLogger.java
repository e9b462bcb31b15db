package app.crash;

/**
 * Reports a crash to the server's log endpoint: the request goes to /api/log/ plus endpointId and
 * carries the bundle with the app's build number and version.
 */
public final class CrashLogger {
    public final String bundle;
    public final String endpointId;

    public CrashLogger(String bundle, String endpointId) {
        this.bundle = bundle;
        this.endpointId = endpointId;
    }
}
