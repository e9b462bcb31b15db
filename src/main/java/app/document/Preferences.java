package app.document;

import java.util.Optional;

import app.cache.PreferenceStore;

/**
 * Reads and writes string preferences and notifies observers of a key.
 *
 */
public final class Preferences implements app.storage.KeyValueStore {

    public final PreferenceStore store;

    public Preferences(PreferenceStore store) {
        this.store = store;
    }

    public final int getInt(String key, int defaultValue) {
        String value = store.storage.getString(key);
        if (value != null) {
            // A stored value that is not an integer makes parseInt throw NumberFormatException.
            // The default is used only when the key is missing.
            return Integer.parseInt(value);
        }
        return defaultValue;
    }

    /** The stored value, or null when the key is missing (getString with no default). */
    public final String getString(String key) {
        return getString(key, null);
    }

    public final String getString(String key, String defaultValue) {
        String value = store.storage.getString(key);
        if (value != null) {
            return value;
        }
        return defaultValue;
    }

    public final void putString(String key, String value) {
        final PreferenceStore preferences = store;
        preferences.storage.putString(key, value);
        // Only keys that already have a subject are notified. A null value is emitted as an empty
        // Optional.
        Sh.n_2 subject = (ri.o_2) preferences.subjects.get(key);
        if (subject != null) {
            subject.onNext(Optional.ofNullable(value));
        }
    }

    public final void remove(String str) {
        PreferenceStore preferences = store;
        preferences.storage.remove(str);
        Sh.n_2 subject = (ri.o_2) preferences.subjects.get(str);
        if (subject != null) {
            // Observers of the key receive an empty Optional after removal.
            subject.onNext(Optional.ofNullable((String) null));
        }
    }

    /** Removes every preference; observers of each key receive an empty Optional. */
    @Override
    public final void clear() {
        PreferenceStore preferences = store;
        preferences.storage.clear();
        for (Object subject : preferences.subjects.values()) {
            ((Sh.n_2) subject).onNext(Optional.empty());
        }
    }
}
