package app.pickup;

import app.ride.ui.OrderFormCommand;
import app.ride.ui.VisibilityState;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import java.util.function.Consumer;
import reactive.Stream;

/**
 * The route form's stop for choosing the pickup (route mode 3, and the first candidate of the
 * pickup-and-destination flow): the pickup field is shown and focused beside the destination; the
 * chosen address goes to the route's first slot. subject gets a value when this candidate becomes
 * the active one.
 */
public final class AddPaymentAccountInfo implements WaypointItem {
    public final Consumer dispatch;
    public final Object dataSource;
    public final Runnable onSelected;
    /** Also run once a pickup is picked (route mode 3 passes the editor's close here). */
    public final Runnable onPicked;
    public final BehaviorSubject<Object> subject = BehaviorSubject.create();
    public boolean selected;

    public AddPaymentAccountInfo(Consumer dispatch, Object dataSource, Runnable onSelected, Runnable onPicked) {
        this.dispatch = dispatch;
        this.dataSource = dataSource;
        this.onSelected = onSelected;
        this.onPicked = onPicked;
    }

    /** True once a pickup was picked here, or when the route starts at a known place (the device's location). */
    public boolean isReady() {
        java.util.List items = (java.util.List) ((app.order.CreateOrderStream2) dataSource).driverRegistry.items;
        return selected || !items.isEmpty() && ((app.route.RouteItem) items.get(0)).getPoint() != null;
    }

    /** Shows the route's pickup and its destination in the form's fields. */
    @Override
    public void onStart() {
        StopQueries.showStops(dispatch, dataSource, ((java.util.List) ((app.order.CreateOrderStream2) dataSource).driverRegistry.items).size() - 1);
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
        return new VisibilityState(true, false);
    }

    @Override
    public OrderFormCommand getState() {
        return OrderFormCommand.SET_PICKUP_VALUE;
    }

    @Override
    public void clearSelection() {
        selected = true;
        if (onSelected != null) {
            onSelected.run();
        }
        if (onPicked != null) {
            onPicked.run();
        }
    }

    // The hint queries of the field this stop is edited in (app/pickup/RoutePresenter.java).
    @Override
    public Stream filterSource(Stream source) {
        return app.pickup.StopQueries.focused(source, address.AddressField.PICKUP);
    }

    @Override
    public Stream mapSource(Stream source) {
        return app.pickup.StopQueries.typed(source, address.AddressField.PICKUP);
    }
}
