package app.rx.exceptions;

/**
 * An error the streams report that has no exception type of its own, and the wrapper that lets a
 * checked exception be thrown from code that may only throw unchecked ones.
 */
public final class ErrorWrapper extends RuntimeException {
    public ErrorWrapper(String message) {
        super(message);
    }

    public ErrorWrapper(Throwable cause) {
        super(cause);
    }

    /** An Error is thrown at once; a RuntimeException is returned as it is; anything else is wrapped. */
    public static RuntimeException wrap(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new ErrorWrapper(error);
    }
}
