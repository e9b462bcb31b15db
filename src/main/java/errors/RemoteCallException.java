package errors;

/**
 * A call into another process that failed, rethrown unchecked with the code of the place it
 * failed at.
 */
public final class RemoteCallException extends RuntimeException {
    public final int code;

    public RemoteCallException(int code, Throwable cause) {
        super("Remote call failed (" + code + ")", cause);
        this.code = code;
    }
}
