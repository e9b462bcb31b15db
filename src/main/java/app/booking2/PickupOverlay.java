// Written from its caller (BookingController.onStop): the pickup overlay the main screen keeps over its map.
package app.booking2;

/**
 * The pickup overlay over the main screen's map: whether it is shown, and render, which tells its
 * view the shown flag (visibility follows it).
 */
public final class PickupOverlay {
    /** Whether the overlay is shown; render publishes it. */
    public boolean shown;
    /** The shown flag as last rendered, for the view that draws the overlay. */
    public final ri.b_2 visibility = ri.b_2.I(Boolean.FALSE);

    /** Draws the overlay as the shown flag says. */
    public void render() {
        visibility.onNext(shown);
    }
}
