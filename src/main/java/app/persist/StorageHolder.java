package app.persist;

import app.storage.KeyValueStore;

/**
 * The app's key-value storage as the session and the connection use it: strings by key, read,
 * written and removed in the store it wraps.
 */
public final class StorageHolder implements KeyValueStore {
    public final KeyValueStore store;

    public StorageHolder(KeyValueStore store) {
        this.store = store;
    }

    @Override
    public void clear() {
        store.clear();
    }

    @Override
    public void remove(String key) {
        store.remove(key);
    }

    @Override
    public String getString(String key) {
        return store.getString(key);
    }

    @Override
    public void putString(String key, String value) {
        store.putString(key, value);
    }

    /** The string stored under key, or null. */
    public String read(String key) {
        return store.getString(key);
    }
}
