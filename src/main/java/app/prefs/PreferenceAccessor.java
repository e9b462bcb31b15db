// Written from its callers: MainScreen reads preferences through it (kind 1)
package app.prefs;

public final class PreferenceAccessor {
    public final app.storage.PreferenceStorage storage;
    public final int kind;

    public PreferenceAccessor(app.storage.PreferenceStorage storage, int kind) {
        this.storage = storage;
        this.kind = kind;
    }
}
