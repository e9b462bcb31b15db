package app.pickup;

import app.ride.ui.OrderFormCommand;
import app.ride.ui.VisibilityState;
import java.util.function.Consumer;
import reactive.Stream;

/**
 * The route form's stop for editing the pickup (route mode 0): the pickup field is shown and focused,
 * the destination hidden; the chosen address goes to the route's first slot.
 */
public final class CancelActionFactory implements WaypointItem {
    public final Consumer dispatch;
    public final Object dataSource;
    public final Runnable runnable;

    public CancelActionFactory(Consumer dispatch, Object dataSource, Runnable runnable) {
        this.dispatch = dispatch;
        this.dataSource = dataSource;
        this.runnable = runnable;
    }

    @Override
    public int getIndex() {
        return 0;
    }

    @Override
    public VisibilityState getPickupState() {
        return new VisibilityState(true, true);
    }

    @Override
    public VisibilityState getDestinationState() {
        return new VisibilityState(false, false);
    }

    @Override
    public OrderFormCommand getState() {
        return OrderFormCommand.SET_PICKUP_VALUE;
    }

    @Override
    public void clearSelection() {
        if (runnable != null) {
            runnable.run();
        }
    }

    // The hint queries of the pickup field (app/pickup/RoutePresenter.java).
    @Override
    public Stream filterSource(Stream source) {
        return app.pickup.StopQueries.focused(source, address.AddressField.PICKUP);
    }

    @Override
    public Stream mapSource(Stream source) {
        return app.pickup.StopQueries.typed(source, address.AddressField.PICKUP);
    }
}
