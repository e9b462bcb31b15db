/*
 * Holds a single service store reference; case 0 of ModuleFactory builds it.
 */
package app.factory3;

import app.store.ServiceStore;

public final class StoreCarrier {
    public final ServiceStore store;

    public StoreCarrier(ServiceStore serviceStore) {
        this.store = serviceStore;
    }
}
