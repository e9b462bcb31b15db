package app.text;

import app.messages.Location2;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only points newer than the last accepted one, so replayed or out-of-order points are dropped.
 */
public final class LocationFilter2 {

    /** The last accepted point, or null before the first. */
    public Object last;

    /** A point is better if there is no reference or if it was taken after the reference. */
    public boolean isBetterLocation(Location2 location, Location2 other) {
        if (location == null) {
            return false;
        }
        if (other == null) {
            return true;
        }
        if (location.elapsedTime != 0 && other.elapsedTime != 0) {
            return location.elapsedTime > other.elapsedTime;
        }
        return location.timestamp > other.timestamp;
    }

    /** Keeps the points that are newer than the previously kept one and makes each the new reference. */
    public List<Location2> filterLocations(List<Location2> source) {
        final ArrayList<Location2> filtered = new ArrayList<>(source.size());
        for (Location2 l : source) {
            if (this.isBetterLocation(l, (Location2) this.last)) {
                filtered.add(l);
                this.last = l;
            }
        }
        return filtered;
    }
}
