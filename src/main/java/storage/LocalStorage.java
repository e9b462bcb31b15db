package storage;

import android.content.SharedPreferences;

/** The session's key-value store on the device (messages kept as text), over shared preferences. */
public final class LocalStorage implements app.storage.KeyValueStore {
    public final SharedPreferences preferences;

    public LocalStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The text stored under key, or null when the key is missing. */
    public String read(String key) {
        return preferences.getString(key, null);
    }

    /** Drops key and its text. */
    @Override
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    /** read under the key-value store's name. */
    @Override
    public String getString(String key) {
        return read(key);
    }

    /** Stores the text under key. */
    @Override
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** Drops every key. */
    @Override
    public void clear() {
        preferences.edit().clear().apply();
    }
}
