package app.rx.util;

/**
 * Rethrows failures from code that may only throw unchecked ones.
 */
public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    /**
     * Throws an Error as it is; returns a RuntimeException as it is and anything else wrapped in
     * one, for the caller to throw.
     */
    public static RuntimeException wrapOrThrow(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }
}
