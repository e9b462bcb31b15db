package app.cache;

import app.prefs2.PreferenceCache;
import app.storage.KeyValueStore;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's string preferences and, per key, the subject that tells observers of that key about
 * each new value. storage, editor and values are the one store under the names the callers use;
 * whoever writes a key pushes the new value to its subject, when there is one.
 */
public final class PreferenceStore {
    public final KeyValueStore storage;
    public final KeyValueStore editor;
    public final KeyValueStore values;
    /** The subject of each observed key. */
    public final Map<String, Object> subjects = new ConcurrentHashMap<>();
    /** The same store and subjects, under the names the session's clearing code reads them by. */
    public final KeyValueStore index;
    public final Map<String, Object> entries = subjects;
    /** The cached preferences of the screens (demo flags and the like). */
    public final PreferenceCache cache;

    public PreferenceStore(KeyValueStore storage, PreferenceCache cache) {
        this.storage = storage;
        this.editor = storage;
        this.values = storage;
        this.index = storage;
        this.cache = cache;
    }

    /** The key's value as an int; the default when the key is missing. A value that is no int throws NumberFormatException. */
    public int getInt(String key, int defaultValue) {
        String value = storage.getString(key);
        return value == null ? defaultValue : Integer.parseInt(value);
    }
}
