package app.pickup;

import app.ride.ui.OrderFormCommand;
import app.ride.ui.VisibilityState;
import java.util.function.Consumer;
import reactive.Stream;

/**
 * The route form's stop for editing the destination (route mode 1, the route's last item past the pickup): the
 * destination field is shown and focused beside the pickup; the chosen address goes to the route's
 * last slot.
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

    /** Shows the route's pickup and its destination in the form's fields. */
    @Override
    public void onStart() {
        StopQueries.showStops(dispatch, dataSource, ((java.util.List) ((app.order.CreateOrderStream2) dataSource).driverRegistry.items).size() - 1);
    }

    /** The route's last item past the pickup (a route of the pickup alone gets its destination next to it). */
    @Override
    public int getIndex() {
        return Math.max(((java.util.List) ((app.order.CreateOrderStream2) dataSource).driverRegistry.items).size() - 1, 1);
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

    // The hint queries of the destination field (app/pickup/RoutePresenter.java).
    @Override
    public Stream filterSource(Stream source) {
        return app.pickup.StopQueries.focused(source, address.AddressField.DESTINATION);
    }

    @Override
    public Stream mapSource(Stream source) {
        return app.pickup.StopQueries.typed(source, address.AddressField.DESTINATION);
    }
}
