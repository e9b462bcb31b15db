/*
 * The strategy through which a RoutePresenter edits one stop: the stop's index, its visibility
 * states and field command, the shaping of the input stream, and optional start and stop hooks.
 */
package app.pickup;

import app.ride.ui.OrderFormCommand;
import app.ride.ui.VisibilityState;
import reactive.Stream;

public interface WaypointItem {
    int getIndex();

    VisibilityState getDestinationState();

    VisibilityState getPickupState();

    OrderFormCommand getState();

    void clearSelection();

    Stream filterSource(Stream source);

    Stream mapSource(Stream source);

    default void onStart() {}

    default void onStop() {}
}
