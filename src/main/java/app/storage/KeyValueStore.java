package app.storage;

/**
 * String key-value storage contract with get, put, single-key removal and full clear.
 */
public interface KeyValueStore {
    void clear();

    void remove(String key);

    String getString(String key);

    void putString(String key, String value);

    /** The stored text under key, as getString gives it. */
    default String read(String key) {
        return getString(key);
    }
}
