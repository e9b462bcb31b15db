package storage;

import app.storage.KeyValueStore;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A preference file and the subjects that watch its keys: editor reads and writes the stored texts,
 * subjects holds, per key, the subject that observers of that key share (made on first use).
 */
public final class PreferenceStorage {
    public final KeyValueStore editor;
    public final ConcurrentHashMap<String, Object> subjects = new ConcurrentHashMap<>();

    public PreferenceStorage(KeyValueStore editor) {
        this.editor = editor;
    }

    /** The stored text under key, or null. */
    public String getString(String key) {
        return editor.getString(key);
    }
}
