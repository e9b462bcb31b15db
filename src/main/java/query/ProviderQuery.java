// Written from its caller (loader.LocalFirstLoader): the nearby-places query that follows the device location's changes.
package query;

import java.util.ArrayList;
import java.util.Locale;

import app.document.ConfigAccess;
import app.functional.ValueMapper;
import app.internal.AppComponents;
import app.locale2.MessageRouter;
import app.messages.GeoPoint;
import app.messages.Location2;
import app.messages.LocationType;
import app.messages.NearbyPlacesRequest;
import app.messages.NearbyPlacesResponse;
import app.messages.Waypoint;
import app.passenger.TradeSessionController;
import app.rx.single.MapOperator;

/**
 * The address search's "places near me" (LocalFirstLoader.fetchRemote), over the loader's
 * components (kind 10: the accounts coordinator and the location access). It serves both steps of
 * that chain: a device location is turned into the point to search around, and a point into the
 * server's nearby places request, whose answer is the list of places (an empty list when none).
 */
public final class ProviderQuery implements ValueMapper {
    /** The search radius around the device, in metres. */
    public static final double RADIUS = 500.0;

    public final AppComponents components;

    public ProviderQuery(AppComponents components) {
        this.components = components;
    }

    @Override
    public final Object apply(Object value) {
        if (value instanceof Location2) {
            Location2 location = (Location2) value;
            return new GeoPoint(location.latitude, location.longitude);
        }
        GeoPoint point = (GeoPoint) value;
        Location2 location = new Location2();
        location.latitude = point.latitude;
        location.longitude = point.longitude;
        Waypoint waypoint = new Waypoint(LocationType.POINT_ON_MAP);
        waypoint.location = location;
        NearbyPlacesRequest request = new NearbyPlacesRequest();
        request.point = waypoint;
        request.radius = RADIUS;
        request.locale = Locale.getDefault().toLanguageTag();
        ConfigAccess config = (ConfigAccess) this.components.state;
        TradeSessionController transport = ((MessageRouter) config.source.client).transport;
        ValueMapper places = response -> {
            ArrayList list = ((NearbyPlacesResponse) response).places;
            return list != null ? list : new ArrayList();
        };
        return new MapOperator(transport.send(request), places, 1);
    }
}
