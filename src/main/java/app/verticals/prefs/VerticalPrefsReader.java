// Written from its callers: MainScreen reads the vertical preferences from the key-value store with it
package app.verticals.prefs;

public final class VerticalPrefsReader {
    public final app.storage.KeyValueStore store;

    public VerticalPrefsReader(app.storage.KeyValueStore store) {
        this.store = store;
    }
}
