package app.messages;

/**
 * The outcome of a profile check: whether the contact may be set on this profile, and if not,
 * why. (No caller gives the wire values; they are chosen plainly.)
 */
public enum ProfileStatus {
    SUCCEEDED(0),
    WRONG_CODE(1),
    CODE_EXPIRED(2),
    ALREADY_IN_USE(3),
    FAILED(4);

    public final int value;

    ProfileStatus(int value) {
        this.value = value;
    }

    /** The constant with this wire value, or null for an unknown one. */
    public static ProfileStatus forValue(int value) {
        for (ProfileStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return null;
    }
}
