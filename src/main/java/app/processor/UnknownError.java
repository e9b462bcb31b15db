package app.processor;

/** An unexpected state the app reports to its error log (not thrown): the message says what was found. */
public class UnknownError extends RuntimeException {

    public UnknownError(String message) {
        super(message);
    }
}
