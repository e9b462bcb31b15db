package app.messages;

/** A payment's status on the wire; value is the number Payment reads and writes for it (field 10). */
public enum ItemStatus {
    PAID(1),
    PROCESSING(2),
    REJECTED(3),
    OBSOLETE_NO_FUNDS(10),
    AUTHORIZED(11),
    AUTHORIZED_VOIDED(12),
    REFUNDED(13),
    PROCESSING_3DS(14),
    VALIDATING_3DS(15);

    public final int value;

    ItemStatus(int value) {
        this.value = value;
    }

    /** The status with this wire number, or null for a number no status has. */
    public static ItemStatus fromValue(int value) {
        for (ItemStatus status : values()) {
            if (status.value == value) return status;
        }
        return null;
    }
}
