// Written from its callers: the core services MainScreen takes from the app component (view environment, preferences, permission state, key-value store, defaults, address resolver)
package app.core.store;

public final class CoreComponent {
    /** The app's key-value store (its preferences). */
    public final java.util.function.Supplier keyValueStore;
    private app.storage.PreferenceStorage preferences;
    private final app.ui.ViewEnvironment environment = new app.ui.ViewEnvironment();
    private final app.permissions.state.LocationPermissionState permissionState = new app.permissions.state.LocationPermissionState();
    private final app.prefs.PreferenceDefaults defaults = new app.prefs.PreferenceDefaults();
    public final di.provider.Provider locationPermissionProvider = () -> permissionState;
    public final di.provider.Provider keyValueStoreProvider;
    public final di.provider.Provider defaultsProvider = () -> defaults;
    /** The address resolver; set by whoever provides geocoding (null before). */
    public app.geo.AddressResolver addressResolver;

    /** The documents and state-tracker bindings the side menu reads; the app component binds them to its session's (AuthComponent). */
    public di.provider.Provider documentManagerProvider = unbound("DocumentManager");
    public di.provider.Provider documentCatalogProvider = unbound("DocumentCatalog");
    public di.provider.Provider stateTrackerProvider = unbound("StateTracker");
    private prefs.PreferencesStore preferencesStore;

    private static di.provider.Provider unbound(String name) {
        return () -> {
            throw new IllegalStateException("CoreComponent has no binding for " + name);
        };
    }

    public CoreComponent(java.util.function.Supplier keyValueStore) {
        this.keyValueStore = keyValueStore;
        this.keyValueStoreProvider = keyValueStore::get;
    }

    public app.ui.ViewEnvironment viewEnvironment() {
        return environment;
    }

    /** The preferences over the key-value store, made once. */
    public synchronized app.storage.PreferenceStorage preferences() {
        if (preferences == null) {
            app.storage.KeyValueStore store = (app.storage.KeyValueStore) keyValueStore.get();
            preferences = new app.storage.PreferenceStorage(new app.cache.PreferenceStore(store, new app.prefs2.PreferenceCache(store)));
        }
        return preferences;
    }

    public app.geo.AddressResolver addressResolver() {
        return addressResolver;
    }

    /** The typed preferences (with per-key subjects) over the same key-value store, made once. */
    public synchronized prefs.PreferencesStore preferencesStore() {
        if (preferencesStore == null) {
            preferencesStore = new prefs.PreferencesStore(new storage.PreferenceStorage((app.storage.KeyValueStore) keyValueStore.get()));
        }
        return preferencesStore;
    }
}
