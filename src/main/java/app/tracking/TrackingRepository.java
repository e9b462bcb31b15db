// Written from its caller (app.maps.TrackingController reads the wallet dependencies' config syncer as this): what the route tracking reads from the config syncer.
package app.tracking;

import app.locale.ServiceHolder;
import app.markerstore.TrackedMarkers;

/**
 * The route tracking's sources: the message router the requests go through (clock) and the
 * tracked markers (offset).
 */
public abstract class TrackingRepository {
    public final ServiceHolder clock;
    public final TrackedMarkers offset;

    protected TrackingRepository(ServiceHolder clock, TrackedMarkers offset) {
        this.clock = clock;
        this.offset = offset;
    }
}
