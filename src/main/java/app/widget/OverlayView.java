// Written from its callers (app.trip3.ViewUpdater): the trip screen's map holder that draws the trip's route overlay on its map.
package app.widget;

import android.app.Activity;
import android.view.View;

import java.util.function.Consumer;

import mapview.MapController;

/**
 * A map view of a screen with the overlay drawn on it: the overlay (the trip's ConsumerDispatcher
 * kind 2) puts its markers and bounds on this holder's map controller when it is set.
 */
public class OverlayView extends BaseHolder {
    /** The markers and the bounds the map shows. */
    public final MapController map = new MapController();
    /** The overlay last set, or null before any. */
    public Consumer overlay;

    public OverlayView(View view) {
        super(view);
    }

    public OverlayView(Activity activity, int viewId) {
        super(activity, viewId);
    }

    /** Draws the overlay on the map at once; null leaves the map as it is. */
    public void setOverlay(Consumer overlay) {
        this.overlay = overlay;
        if (overlay != null) {
            overlay.accept(map);
        }
    }
}
