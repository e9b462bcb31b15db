package storage;

import android.content.SharedPreferences;

/** The session's key-value store on the device (messages kept as text), over shared preferences. */
public final class LocalStorage {
    public final SharedPreferences preferences;

    public LocalStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The text stored under key, or null when the key is missing. */
    public String read(String key) {
        return preferences.getString(key, null);
    }

    /** Drops key and its text. */
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
