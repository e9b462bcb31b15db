// Written from its caller (app.maps.TrackingController): the tracked map markers, read from the config syncer's location holder.
package app.markerstore;

import app.background.LocationHolder;

/**
 * The markers the route tracking shows: the keyed store of the location holder (its items by key),
 * the stream of their updates and the stream of their removals. These are the holder's own
 * objects, so the view stays live.
 */
public final class TrackedMarkers {
    public final Object entries;
    public final Object updates;
    public final Object removals;

    public TrackedMarkers(LocationHolder holder) {
        this.entries = holder.items;
        this.updates = holder.updates;
        this.removals = holder.removals;
    }
}
