package locking;

/**
 * The lock guarding a store could not be taken in time, so the work under it did not run.
 */
public class LockException extends RuntimeException {
    public LockException(String message) {
        super(message);
    }

    public LockException(String message, Throwable cause) {
        super(message, cause);
    }
}
