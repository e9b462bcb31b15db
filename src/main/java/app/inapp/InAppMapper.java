package app.inapp;

import app.messages.Address;
import app.messages.Location2;
import app.messages.LocationType;
import app.messages.Waypoint;
import app.route.RouteItem;
import app.util4.SortableName;

import app.maps.MapRenderer;

public final class InAppMapper {

    public final MapRenderer helper;

    public InAppMapper(MapRenderer helper) {
        this.helper = helper;
    }

    /**
     * Builds a display name from a route item; a missing waypoint yields null type, address and
     * name.
     */
    public SortableName fromResponse(RouteItem item) {
        SortableName result = new SortableName();
        Waypoint waypoint = item.waypoint;

        LocationType type = waypoint != null ? waypoint.type : null;

        Address address = waypoint != null ? waypoint.address : null;

        // The passenger display name wins, falling back to the plain display name.
        String name = waypoint != null
                ? waypoint.passengerDisplayName
                : null;
        if (name == null) {
            name = waypoint != null
                    ? waypoint.displayName
                    : null;
        }

        Location2 location = item.getPoint();
        // Note that isPassenger reads the field while isCurrentPassenger calls the method.
        boolean isPassenger = item.resolved;
        boolean isCurrentPassenger = item.isResolved();

        helper.fields.fill(result, type, address, name, location, isPassenger, isCurrentPassenger);

        return result;
    }

    /**
     * Returns null for a null waypoint; otherwise always marks the entry as not a passenger but
     * current.
     */
    /** The same as fromRecord, under the name the trip presenter calls. */
    public SortableName resolveName(Waypoint waypoint) {
        return fromRecord(waypoint);
    }

    public SortableName fromRecord(Waypoint waypoint) {
        if (waypoint == null) {
            return null;
        }
        String name = waypoint.passengerDisplayName != null
                ? waypoint.passengerDisplayName
                : waypoint.displayName;

        SortableName result = new SortableName();
        LocationType type = waypoint.type;
        Address address = waypoint.address;
        Location2 location = waypoint.location;
        boolean isPassenger = false;
        boolean isCurrentPassenger = true;

        helper.fields.fill(result, type, address, name, location,
                isPassenger, isCurrentPassenger);

        return result;
    }

    /**
     * A place as the order screen's pickup line shows it: its address is the title; a place has no
     * second line, so the subtitle is null.
     */
    public app.ride.ui.TitleSubtitle describePlace(app.messages.Place place) {
        return new app.ride.ui.TitleSubtitle(place.address, null);
    }

    /** A route item (the booking screen's pickup) as the order screen's pickup line shows it: its name's two parts (fromResponse). */
    public app.ride.ui.TitleSubtitle describePlace(RouteItem item) {
        SortableName name = fromResponse(item);
        return new app.ride.ui.TitleSubtitle(name.prefix, name.suffix);
    }

    /** A stop as the trip screen shows it (its name, fromRecord). */
    public SortableName map(Waypoint waypoint) {
        return fromRecord(waypoint);
    }
}
