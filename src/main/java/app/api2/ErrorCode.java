package app.api2;

/**
 * Why the server refused an update of a dispatched order; code is the number on the wire, the
 * ordinal plus one.
 */
public enum ErrorCode {
    UNKNOWN_ERROR,
    ORDER_NOT_FOUND,
    ORDER_ALREADY_ASSIGNED,
    ORDER_CANCELLED,
    ORDER_FINISHED,
    DRIVER_NOT_FOUND,
    DRIVER_BUSY,
    INVALID_ORDER_STATE,
    ACCESS_DENIED;

    public final int code = ordinal() + 1;

    /** The error with the code, or null for a code this app doesn't know. */
    public static ErrorCode fromCode(int code) {
        ErrorCode[] codes = values();
        return code >= 1 && code <= codes.length ? codes[code - 1] : null;
    }
}
