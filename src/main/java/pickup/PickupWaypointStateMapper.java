/*
 * Maps a PickupWaypoint to one of five state names for the base state mapper, and starts from the
 * EMPTY waypoint, which has no waypoint and no geocoding flag. stateOf picks a name from the
 * geocoding flag and from whether the waypoint and its inner address are present. areItemsEqual
 * decides whether two items count as the same.
 */
package pickup;

import mapper.BaseStateMapper;
import preconditions.NullChecks;
import stream.StreamHost;
import app.util4.GeoUtils;

public final class PickupWaypointStateMapper extends BaseStateMapper {
    public final String emptyState;
    public final String geocodingEmptyState;
    public final String geocodingState;
    public final String okState;
    public final String okWithoutAddressState;

    public PickupWaypointStateMapper(StreamHost state) {
        super(state);
        this.emptyState = "STATE_PICKUP_WAYPOINT_EMPTY";
        this.geocodingEmptyState = "STATE_PICKUP_WAYPOINT_GEOCODING_EMPTY";
        this.geocodingState = "STATE_PICKUP_WAYPOINT_GEOCODING";
        this.okState = "STATE_PICKUP_WAYPOINT_OK";
        this.okWithoutAddressState = "STATE_PICKUP_WAYPOINT_OK_WITHOUT_ADDRESS";
        setState(PickupWaypoint.EMPTY);
    }

    @Override
    public final boolean areItemsEqual(Object o, Object n) {
        PickupWaypoint oldItem = (PickupWaypoint)o;
        PickupWaypoint newItem = (PickupWaypoint)n;
        // Both the geocoding flag and the waypoint must match, so the same point moving into or
        // out of geocoding still counts as a different item.
        return (oldItem.isGeocoding == newItem.isGeocoding) &&
                GeoUtils.sameItem(oldItem.address, newItem.address);
    }

    @Override
    public final String stateOf(Object item) {
        PickupWaypoint pickupWaypoint = (PickupWaypoint)item;
        // When NullChecks.isNull reports the item, a non-null item that is still geocoding gets
        // the geocoding-empty state, and anything else gets the plain empty state.
        if (NullChecks.isNull(pickupWaypoint)) {
            if (pickupWaypoint != null && pickupWaypoint.isGeocoding) {
                return geocodingEmptyState;
            }
            return emptyState;
        }
        // Past the null check, a non-geocoding item is OK, split on whether the waypoint's own
        // address field is set; a geocoding item gets the geocoding state.
        if (!pickupWaypoint.isGeocoding) {
            if (pickupWaypoint.address.address != null) {
                return okState;
            }
            return okWithoutAddressState;
        }
        return geocodingState;

    }

}
