package detection;

/**
 * The stored answer of the emulator check: the device is an emulator, it is not, or the check
 * timed out (then no answer is used).
 */
public enum EmulatorState implements cache.CachedEnum {
    EMULATOR,
    NOT_EMULATOR,
    TIMEOUT;

    /** The key the answer is stored under ("IS_EMULATOR_KEY" holds YES, NO or UNKNOWN, as EmulatorStatus writes it). */
    @Override
    public String key() {
        switch (this) {
            case EMULATOR:
                return "YES";
            case NOT_EMULATOR:
                return "NO";
            default:
                return "UNKNOWN";
        }
    }
}
