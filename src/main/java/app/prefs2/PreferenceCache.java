package app.prefs2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.storage.KeyValueStore;

/**
 * The screens' cached preferences (demo flags and the like): the store they are written to and, per
 * key, the subject that tells observers of that key about each new value.
 */
public final class PreferenceCache {
    public final KeyValueStore editor;
    /** The subject of each observed key. */
    public final Map<String, Object> subjects = new ConcurrentHashMap<>();

    public PreferenceCache(KeyValueStore editor) {
        this.editor = editor;
    }
}
