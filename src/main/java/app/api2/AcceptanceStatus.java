package app.api2;

/** A driver's answer to an order offer, with its wire value: still WAITING, ACCEPTED or REJECTED. */
public enum AcceptanceStatus {
    WAITING(1),
    ACCEPTED(2),
    REJECTED(3);

    public final int value;

    AcceptanceStatus(int value) {
        this.value = value;
    }

    /** The status with the wire value, or null for a value this app does not know. */
    public static AcceptanceStatus fromValue(int value) {
        for (AcceptanceStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return null;
    }
}
