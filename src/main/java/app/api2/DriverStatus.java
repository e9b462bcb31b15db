package app.api2;

/**
 * A driver's working status as the server sends it; code (also readable as value) is the number
 * on the wire, starting at 1.
 */
public enum DriverStatus {
    OFFLINE(1),
    FREE(2),
    BUSY(3),
    ON_BREAK(4);

    public final int code;
    public final int value;

    DriverStatus(int code) {
        this.code = code;
        this.value = code;
    }

    /** The status with the code, or null for a code this app doesn't know. */
    public static DriverStatus fromCode(int code) {
        for (DriverStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return null;
    }

    public static DriverStatus fromValue(int value) {
        return fromCode(value);
    }
}
