package app.factory3;

import app.store.ServiceStore;

/**
 * Wraps one ServiceStore, fixed at construction.
 */
public final class StoreHolder {
    public final ServiceStore store;

    public StoreHolder(ServiceStore serviceStore) {
        this.store = serviceStore;
        this.router = null;
        this.preferences = null;
    }

    /** The message router and key-value store form app.analytics2.ComponentSupplier builds (no ServiceStore). */
    public final Object router;
    public final app.storage.KeyValueStore preferences;

    public StoreHolder(Object router, app.storage.KeyValueStore preferences) {
        this.store = null;
        this.router = router;
        this.preferences = preferences;
    }

    /** Listeners registered per source name; a set per name, so one listener is held once. */
    public final java.util.Map<String, java.util.Set<Object>> listeners = new java.util.HashMap<>();
}
