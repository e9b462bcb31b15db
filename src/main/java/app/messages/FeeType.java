package app.messages;

/**
 * The kind of a fee on a fare; code is its wire number and fromCode reads it back (null for a
 * number this version doesn't know).
 */
public enum FeeType {
    ADDITIONAL_ON_TOP(1),
    TRANSACTIONAL(2),
    CANCELLATION(3);

    public final int code;

    FeeType(int code) {
        this.code = code;
    }

    public static FeeType fromCode(int code) {
        for (FeeType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }
}
