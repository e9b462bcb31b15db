package app.errors;

/**
 * Thrown nowhere: made only to give a log line the stack trace of where it was written.
 */
public final class TraceException extends Exception {
    public TraceException() {
        super("Stack trace of the logging call");
    }
}
