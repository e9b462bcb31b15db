package app.root2;

/**
 * Whether the device is an emulator: yes, no, or unknown when the check did not finish in time.
 */
public enum EmulatorStatus {
    YES,
    NO,
    UNKNOWN
}
