package exceptions;

/** A value was produced that the downstream had not requested and couldn't be kept. */
public final class MissingBackpressureException extends RuntimeException {
    public MissingBackpressureException(String message) {
        super(message);
    }
}
