package app.errors;

/**
 * Logged beside a warning to record where in the code it was raised.
 */
public final class TraceException extends Exception {
    public TraceException() {
        super("Trace");
    }
}
