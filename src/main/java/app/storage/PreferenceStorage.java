// Written from its callers: the core preferences MainScreen builds its stores over; its backend holds the editor and the per-key subjects
package app.storage;

public final class PreferenceStorage {
    public final storage.PreferenceStorage backend;

    public PreferenceStorage(storage.PreferenceStorage backend) {
        this.backend = backend;
    }
}
