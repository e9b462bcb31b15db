package app.messages;

/**
 * Ways a verification code can be sent next; value is the number on the wire.
 */
public enum CostType {
    FIREBASE_SMS(1),
    SERVER_SMS(2),
    SERVER_MISSED_CALL(3);

    public final int value;

    CostType(int value) {
        this.value = value;
    }

    /** The type with the value, or null for one this app doesn't know. */
    public static CostType fromValue(int value) {
        for (CostType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
