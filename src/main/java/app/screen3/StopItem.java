package app.screen3;

import app.geocoding.MapRenderer;
import app.messages.Waypoint;
import app.ride.ui.SelectionInfo;
import app.route.RouteItem;
import app.util4.GeoUtils;
import app.util4.SortableName;

import java.util.Objects;

import list.diff.DiffItemBase;

/**
 * Diff item for a single stop.
 */
public final class StopItem extends DiffItemBase {

    public final String name;

    public final String address;

    public final Waypoint location;

    public final boolean isLast;

    public final boolean isFixed;

    public final int position;

    /**
     * Hash of the source route stop, captured at construction time and used for the identity
     * check.
     */
    public final int hash;

    public StopItem(SelectionInfo model, MapRenderer geocoder,
             int position, boolean isLast) {
        SortableName name = geocoder.describe(model.item);
        this.name = name.prefix;
        // A named place has no line under its name (the formatter gives it as the prefix alone): its row shows the name.
        this.address = name.suffix != null ? name.suffix : name.prefix;
        RouteItem stop = model.item;
        this.location = stop.waypoint;
        // Stored as a snapshot, so later changes to the stop do not affect identity matching.
        hash = stop.hashCode();
        this.position = position;
        this.isLast = isLast;
        this.isFixed = model.selected;
    }

    @Override
    public final boolean identityMatch(DiffItemBase newItem) {
        StopItem other = (StopItem) newItem;
        // Identity requires the same stop hash and the same location.
        return hash == other.hash
                && GeoUtils.sameItem(location, other.location);
    }

    @Override
    public final boolean contentsMatch(DiffItemBase newItem) {
        StopItem other = (StopItem) newItem;
        // Position and last-flag changes count as content changes, so a row is redrawn when it is
        // reordered.
        return Objects.equals(name, other.name)
                && Objects.equals(address, other.address)
                && position == other.position
                && isLast == other.isLast
                && isFixed == other.isFixed;
    }

    /** Whether this is the drop-off: the last stop of the route. */
    public final boolean isDropoff() {
        return isLast;
    }

    /** The stop's place in the route, as its marker label shows it. */
    public final int getIndex() {
        return position;
    }

    /** A divider follows every stop but the last. */
    public final boolean getShowDivider() {
        return !isLast;
    }
}
