// Written from its callers: MainScreen caches the vertical preferences (kind 4) over the reader and the defaults
package app.prefs.cache;

public final class CachedValue {
    public final int kind;
    public final Object reader;
    public final Object defaults;
    /** Whether the value was loaded; starts as its builder says. */
    public boolean loaded;

    public CachedValue(int kind, Object reader, Object defaults, boolean loaded) {
        this.kind = kind;
        this.reader = reader;
        this.defaults = defaults;
        this.loaded = loaded;
    }
}
