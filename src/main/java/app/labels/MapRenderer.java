package app.labels;

import app.logging.Logger2;
import app.messages.Address;
import app.messages.Location2;
import app.messages.LocationType;
import app.messages.Waypoint;
import app.route.RouteItem;
import app.trip.state.FormatContext;
import app.util4.SortableName;

/**
 * Gives the route screen's places their labels: addressFormatter fills a name from an address,
 * resolveLabel labels a route item from its waypoint.
 */
public final class MapRenderer {
    public final FormatContext addressFormatter;
    public final Logger2 logger;

    public MapRenderer(FormatContext addressFormatter) {
        this.addressFormatter = addressFormatter;
        this.logger = Logger2.forClass(MapRenderer.class);
    }

    /**
     * The label of a route item: the waypoint's passenger display name (else its display name)
     * and address, formatted for its location type; an item without a waypoint gets an empty one.
     */
    public SortableName resolveLabel(RouteItem item) {
        SortableName result = new SortableName();
        Waypoint waypoint = item.waypoint;
        LocationType type = waypoint != null ? waypoint.type : null;
        Address address = waypoint != null ? waypoint.address : null;
        String name = waypoint != null ? waypoint.passengerDisplayName : null;
        if (name == null && waypoint != null) {
            name = waypoint.displayName;
        }
        Location2 location = item.getPoint();
        addressFormatter.formatAddress(result, type, address, name, location, item.resolved, item.isResolved());
        return result;
    }
}
