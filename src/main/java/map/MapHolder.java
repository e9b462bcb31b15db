// Written from its caller (app.booking2.BookingController): the booking screen's map, with the order's origin, its marker events and whether it is ready.
package map;

import java.util.function.Consumer;

import app.map.MapOverlayHolder;
import app.messages.Waypoint;

/**
 * The booking screen's map: it shows the order's origin, tells the marker events and whether the
 * map is ready, and hands the task that resets the order to its reset-task consumer. As a
 * MapOverlayHolder it keeps the path overlay the document updates move (TaggedCallback kind 17).
 */
public final class MapHolder extends MapOverlayHolder {
    /** Receives the task that resets the order (the booking controller keeps and runs it). */
    public final Consumer resetTasks;
    /** The marker events of the map (taps and moves of the order's markers). */
    public final ri.h_2 markerUpdates = new ri.h_2();
    /** Whether the map is ready; false until it has been shown. */
    public final ri.b_2 mapReady = ri.b_2.I(Boolean.FALSE);
    /** The order's origin shown on the map; null when cleared. */
    public Waypoint origin;

    public MapHolder(Consumer resetTasks) {
        super(new MapOverlayHolder.PathOverlay());
        this.resetTasks = resetTasks;
    }

    /** Shows the order's origin and redraws the map's overlays. */
    public void showOrigin(Waypoint origin) {
        this.origin = origin;
        refresh(false);
    }

    /** Drops the origin and the path overlay's location, as the screen stops. */
    public void clear() {
        this.origin = null;
        this.location = null;
        pathOverlay.update(null);
    }
}
