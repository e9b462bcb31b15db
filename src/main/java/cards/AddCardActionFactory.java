// Written from its caller (app.pickup.RoutePresenter, route mode 1): the route form's stop for editing an intermediate stop.
package cards;

import app.pickup.WaypointItem;
import app.ride.ui.OrderFormCommand;
import app.ride.ui.VisibilityState;
import java.util.function.Consumer;
import reactive.Stream;

/**
 * The route form's stop for editing the stop at position (route mode 1): the stop is typed in the
 * destination field, which is shown and focused; the chosen address goes to the route's slot at
 * position.
 */
public final class AddCardActionFactory implements WaypointItem {
    public final Consumer dispatch;
    public final Object dataSource;
    public final int position;
    public final Runnable runnable;

    public AddCardActionFactory(Consumer dispatch, Object dataSource, int position, Runnable runnable) {
        this.dispatch = dispatch;
        this.dataSource = dataSource;
        this.position = position;
        this.runnable = runnable;
    }

    @Override
    public int getIndex() {
        return position;
    }

    @Override
    public VisibilityState getPickupState() {
        return new VisibilityState(true, false);
    }

    @Override
    public VisibilityState getDestinationState() {
        return new VisibilityState(true, true);
    }

    @Override
    public OrderFormCommand getState() {
        return OrderFormCommand.SET_DESTINATION_VALUE;
    }

    @Override
    public void clearSelection() {
        if (runnable != null) {
            runnable.run();
        }
    }

    // The form's events pass unchanged (app/pickup/RoutePresenter.java).
    @Override
    public Stream filterSource(Stream source) {
        return source;
    }

    @Override
    public Stream mapSource(Stream source) {
        return source;
    }
}
