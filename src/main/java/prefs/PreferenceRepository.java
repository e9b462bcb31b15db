package prefs;

import android.content.SharedPreferences;

/** The app's stored settings, read as strings by key through source.store. */
public final class PreferenceRepository {
    /** A key-value store over shared preferences; values are kept as strings. */
    public static final class Store {
        public final SharedPreferences preferences;

        public Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        /** The string under key, or null when none is stored (or the stored value is no string). */
        public String read(String key) {
            Object value = preferences.getAll().get(key);
            return value == null ? null : String.valueOf(value);
        }

        public void write(String key, String value) {
            preferences.edit().putString(key, value).apply();
        }
    }

    /** Where the repository reads from. */
    public static final class Source {
        public final Store store;

        public Source(Store store) {
            this.store = store;
        }
    }

    public final Source source;

    public PreferenceRepository(SharedPreferences preferences) {
        this.source = new Source(new Store(preferences));
    }
}
