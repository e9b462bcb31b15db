/*
 * Wraps a service store, built by cases 2 and 4 of ModuleFactory, and reaches a location tracker
 * through it.
 */
package app.factory3;

import app.locale2.MessageRouter;
import app.store.ServiceStore;
import tracking.LocationTracker;

public final class TrackerProvider {
    public final ServiceStore store;

    public TrackerProvider(ServiceStore serviceStore) {
        this.store = serviceStore;
    }

    public LocationTracker getTracker() {
        // The store must be a MessageRouter at runtime, or this cast throws ClassCastException.
        return ((MessageRouter) this.store).transport.tracker;
    }
}
