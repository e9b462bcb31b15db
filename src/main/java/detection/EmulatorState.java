package detection;

/**
 * The stored answer of the emulator check: the device is an emulator, it is not, or the check
 * timed out (then no answer is used).
 */
public enum EmulatorState {
    EMULATOR,
    NOT_EMULATOR,
    TIMEOUT
}
