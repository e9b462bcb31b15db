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
}
