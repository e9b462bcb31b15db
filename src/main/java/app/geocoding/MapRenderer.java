package app.geocoding;

import app.messages.Address;
import app.messages.Location2;
import app.messages.LocationType;
import app.messages.Waypoint;
import app.route.RouteItem;
import app.trip.state.FormatContext;
import app.util4.SortableName;

/**
 * The address service the location screens get from the app component: it names places on the
 * map, formatting an address, waypoint or bare location into a title and subtitle through its
 * format context. The scoped config provider of the app component (app.config3.ConfigProvider) is one.
 * It is also the place name formatter (app.maps.MapRenderer) the address edit screen casts it to.
 */
public class MapRenderer extends app.maps.MapRenderer implements app.geo.Geocoder {
    public final FormatContext formatter;

    public MapRenderer(FormatContext formatter) {
        this.formatter = formatter;
    }

    /**
     * The name of a route item: the waypoint's passenger display name (else its display name)
     * and address, formatted for its location type; an item without a waypoint gets an empty one.
     */
    public SortableName describe(RouteItem item) {
        SortableName result = new SortableName();
        Waypoint waypoint = item.waypoint;
        LocationType type = waypoint != null ? waypoint.type : null;
        Address address = waypoint != null ? waypoint.address : null;
        String name = waypoint != null ? waypoint.passengerDisplayName : null;
        if (name == null && waypoint != null) {
            name = waypoint.displayName;
        }
        Location2 location = item.getPoint();
        formatter.formatAddress(result, type, address, name, location, item.resolved, item.isResolved());
        return result;
    }
}
