// Written from its caller (app.pickup.RoutePresenter): the second candidate of the pickup-and-destination flow.
package app.pickup;

import app.ride.ui.OrderFormCommand;
import app.ride.ui.VisibilityState;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import java.util.function.Consumer;
import reactive.Stream;

/**
 * The route form's stop for choosing the destination, as the second candidate of the
 * pickup-and-destination flow (after the pickup, AddPaymentAccountInfo): the destination field is
 * shown and focused beside the pickup; the chosen address goes to the route's last slot past the
 * pickup. subject gets a value when this candidate becomes the active one.
 */
public final class AlternateWaypointItem implements WaypointItem {
    public final Consumer dispatch;
    public final Object dataSource;
    public final Runnable onSelected;
    public final BehaviorSubject<Object> subject = BehaviorSubject.create();
    public boolean selected;

    public AlternateWaypointItem(Consumer dispatch, Object dataSource, Runnable onSelected) {
        this.dispatch = dispatch;
        this.dataSource = dataSource;
        this.onSelected = onSelected;
    }

    /** True once a destination was picked here. */
    public boolean isReady() {
        return selected;
    }

    /** Shows the route's pickup and its destination in the form's fields. */
    @Override
    public void onStart() {
        StopQueries.showStops(dispatch, dataSource, ((java.util.List) ((app.order.CreateOrderStream2) dataSource).driverRegistry.items).size() - 1);
    }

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
        selected = true;
        if (onSelected != null) {
            onSelected.run();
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
