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

    /** Shows the route's pickup in the pickup field and, once it is in the route, the stop edited in the destination field. */
    @Override
    public void onStart() {
        app.route.Route route = ((app.order.CreateOrderStream2) dataSource).driverRegistry;
        dispatch.accept(new orderform.CommandEvent(OrderFormCommand.SET_PICKUP_EDIT_VALUE, route.getItem(0)));
        if (position < ((java.util.List) route.items).size()) {
            dispatch.accept(new orderform.CommandEvent(OrderFormCommand.SET_DESTINATION_EDIT_VALUE, route.getItem(position)));
        }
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

    // The hint queries of the field this stop is edited in (app/pickup/RoutePresenter.java).
    @Override
    public Stream filterSource(Stream source) {
        return app.pickup.StopQueries.focused(source, address.AddressField.DESTINATION);
    }

    @Override
    public Stream mapSource(Stream source) {
        return app.pickup.StopQueries.typed(source, address.AddressField.DESTINATION);
    }
}
