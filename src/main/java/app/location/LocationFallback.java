// Written from its callers (app.order.events.OrderEventHandler kind 5): what runs when the location settings check finds location off.
package app.location;

import app.checkout.flow.LocationPermissionController;

/**
 * Runnable run when location is not available: it asks for the location permission again
 * (LocationTask kind 0), whose outcomes all recheck the location features.
 */
public final class LocationFallback implements Runnable {

    public final int kind;

    public final LocationPermissionController owner;

    public LocationFallback(LocationPermissionController locationPermissionController, int i) {
        this.kind = i;
        this.owner = locationPermissionController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        new LocationTask(this.owner, 0).run();
    }
}
