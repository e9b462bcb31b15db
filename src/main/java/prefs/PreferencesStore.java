package prefs;

import storage.PreferenceStorage;

/**
 * The app's preferences as typed values over a preference storage, which keeps every value as text.
 */
public final class PreferencesStore {
    public final PreferenceStorage storage;

    public PreferencesStore(PreferenceStorage storage) {
        this.storage = storage;
    }

    /** The int stored under key; the default when it is missing or not a number. */
    public int getInt(String key, int defaultValue) {
        String text = storage.getString(key);
        if (text == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** The text stored under key; the default when it is missing. */
    public String getString(String key, String defaultValue) {
        String text = storage.getString(key);
        return text == null ? defaultValue : text;
    }

    /**
     * Stores the text under key; the subject that observers of the key share (if one was made)
     * gets the new value.
     */
    public void putString(String key, String value) {
        storage.editor.putString(key, value);
        Object subject = storage.subjects.get(key);
        if (subject instanceof Sh.n_2) {
            ((Sh.n_2) subject).onNext(java.util.Optional.ofNullable(value));
        }
    }
}
