package errors;

/**
 * Takes the error a pending operation ended with.
 */
public interface ErrorSink {
    void accept(Throwable error);
}
