package rootstatus;

import cache.CachedEnum;

/** Whether the device was found rooted (kept in the preferences by name). */
public enum RootStatus implements CachedEnum {
    YES,
    NO;

    /** Stored and found again by its name. */
    @Override
    public String key() {
        return name();
    }
}
