// Written from its callers: the core preferences MainScreen builds its stores over; its backend (app.cache.PreferenceStore) holds the editor and the per-key subjects
package app.storage;

public final class PreferenceStorage {
    public final app.cache.PreferenceStore backend;

    public PreferenceStorage(app.cache.PreferenceStore backend) {
        this.backend = backend;
    }
}
