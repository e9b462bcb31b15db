package app.factory3;

import app.store.ServiceStore;

/**
 * Wraps one ServiceStore, fixed at construction.
 */
public final class StoreHolder {
    public final ServiceStore store;

    public StoreHolder(ServiceStore serviceStore) {
        this.store = serviceStore;
    }

    /** Listeners registered per source name; a set per name, so one listener is held once. */
    public final java.util.Map<String, java.util.Set<Object>> listeners = new java.util.HashMap<>();
}
