/*
 * Finishes an address lookup for one RouteItem. As the consumer, accept takes an Optional address
 * and picks the waypoint's location from it. It then stores the location and address and notifies
 * the route's listeners at each index that holds the item. Last, it fires the one-shot callback
 * and pendingResolve, clearing both. As the mapper, apply logs a lookup error and returns an empty
 * Optional in its place.
 */
package app.route;

import app.functional.ValueMapper;
import app.functional.ValueConsumer;

import java.util.ArrayList;
import java.util.Optional;

import app.messages.Address;
import app.messages.Location2;
import app.messages.Waypoint;
import app.messages.LocationType;

import app.util4.GeoUtils;

import app.callbacks.SuccessCallback;

public final class AddressUpdateHandler implements ValueMapper, ValueConsumer {

    public final RouteItem item;

    public AddressUpdateHandler(RouteItem item) {
        this.item = item;
    }

    @Override
    public void accept(Object request) {
        Optional optional = (Optional) request;
        RouteItem routeItem = item;
        Waypoint waypoint = routeItem.waypoint;
        routeItem.addressObservable = null;
        Address it = (Address) optional.orElse(null);
        Location2 l;
        // Only an ADDRESS_POINT waypoint takes its location from the address. With no address it
        // becomes POINT_ON_MAP and keeps its current point; every other type keeps its current
        // point.
        if ((waypoint != null ? waypoint.type : null) == LocationType.ADDRESS_POINT) {
            if (it == null) {
                if (waypoint != null) {
                    waypoint.type = LocationType.POINT_ON_MAP;
                }
                l = routeItem.getPoint();
            } else {
                l = GeoUtils.toPoint(it, 1000.0f);
            }
        } else {
            l = routeItem.getPoint();
        }
        // The type test above is null-safe, so a missing waypoint still reaches this check and
        // fails here with a RuntimeException.
        if (waypoint == null) {
            throw new RuntimeException("Unable updateWaypoint, waypoint is null.");
        }
        Location2 oldLocation = waypoint.location;
        GeoUtils.samePoint(oldLocation, l, false);
        waypoint.location = l;
        waypoint.address = it;
        Route route = routeItem.route;
        if (route != null) {
            int i = 0;
            // Every index holding this same instance is notified, so an item present twice in the
            // route is reported twice.
            for (int count = ((ArrayList) route.items).size(); i < count; i++) {
                if (route.getItem(i) == routeItem) {
                    route.notifyListeners(i, routeItem);
                }
            }
        }
        SuccessCallback callback = routeItem.callback;
        if (callback != null) {
            callback.onSuccess(routeItem);
            // The callback is cleared after it runs, so a later accept does not call it again.
            routeItem.callback = null;
        }
        // Those waiting on the lookup (pendingResolve) get the item once, too.
        app.rx.subjects.ResultSubject pending = routeItem.pendingResolve;
        if (pending != null) {
            // The field is cleared before the subject is notified, so a repeated accept finds null
            // and cannot fire it a second time.
            routeItem.pendingResolve = null;
            pending.onSuccess(routeItem);
        }
    }

    @Override
    public Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        item.logger.reportError("Error on obtaining address for routeItem.", error);
        return Optional.empty();
    }
}
