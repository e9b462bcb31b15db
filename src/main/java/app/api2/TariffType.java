package app.api2;

/**
 * Codes match the values decoded in ApiEstimateTripOperatorRequest.mergeFrom.
 */
public enum TariffType {
    PRECISE(1),
    HOURLY(2);

    public final int code;

    TariffType(int i) {
        this.code = i;
    }

    /** The type with this code, or null for a code no type has. */
    public static TariffType fromCode(int code) {
        for (TariffType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }
}
