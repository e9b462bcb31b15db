package holder;

/**
 * A single-entry cache: the key of the entry held and its value (null when not loaded yet).
 */
public final class CacheHolder {
    public final int kind;
    public Object key;
    public Object value;

    public CacheHolder(int kind) {
        this.kind = kind;
    }
}
