// Written from its caller app.maps.TrackingController (kind 22): the route tracking made while no pickup point is set, over the device's location changes.
package app.calls;

import app.api2.RouteRequest;
import app.inapp.EventAdapter;
import app.locale2.MessageRouter;
import app.markerstore.TrackedMarkers;
import app.messages.Location2;
import app.operators.SupplierWrapper;
import app.rx.Observable2;
import app.subjects.EventSubject;
import app.tracking.TrackingRepository;
import app.util4.GeoUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Callable;

/**
 * A call that makes a stream when a subscriber comes, by kind: 22 follows the location changes
 * (source) and, for each, asks the route tracking for that point (a cancelled or reset request
 * gives no reply), then gives the tracked markers and their updates; a newer location replaces
 * the previous request.
 */
public final class ChannelCall implements Callable {
    public final int kind;
    public final Object target;
    public final Object source;

    public ChannelCall(int kind, Object target, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public Object call() {
        if (kind != 22) {
            throw new IllegalStateException("ChannelCall kind " + kind + " makes no stream");
        }
        TrackingRepository repository = (TrackingRepository) target;
        Observable2 locations = (Observable2) source;
        return locations.switchMap(location -> {
            MessageRouter router = repository.clock.service;
            RouteRequest request = new RouteRequest();
            request.origin = GeoUtils.toLatLng((Location2) location);
            TrackedMarkers markers = repository.offset;
            Collection current = ((HashMap) markers.entries).values();
            return Observable2.from(new SupplierWrapper(3, router.api.getRoute(request), new EventAdapter(24))
                    .followedBy(Observable2.concatenate(Observable2.fromCollection(current), (EventSubject) markers.updates)));
        });
    }
}
