package app.root2;

import app.device.detection.ValueHolder;

/**
 * Whether the device is an emulator: yes, no, or unknown when the check did not finish in time.
 * It is stored as its name.
 */
public enum EmulatorStatus implements ValueHolder {
    YES,
    NO,
    UNKNOWN;

    @Override
    public String getValue() {
        return name();
    }
}
