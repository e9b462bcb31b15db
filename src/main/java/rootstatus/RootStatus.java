package rootstatus;

import app.device.detection.ValueHolder;
import cache.CachedEnum;

/** Whether the device was found rooted (kept in the preferences by name). */
public enum RootStatus implements CachedEnum, ValueHolder {
    YES,
    NO;

    /** Stored and found again by its name. */
    @Override
    public String key() {
        return name();
    }

    /** Stored in the preferences by its name, as key() gives it. */
    @Override
    public String getValue() {
        return name();
    }
}
