package app.pickup;

import address.AddressField;
import app.functional.ValueMapper;
import app.functional.ValuePredicate;
import app.pairs.LabeledValue;
import app.rx.Observable2;
import input.InputText;
import reactive.Stream;
import ui.event.PickupDestinationAction;

/**
 * The hint queries of the route form's field a stop is edited in (WaypointItem's mapSource and
 * filterSource): the texts typed in it, and an empty query each time it gains the focus.
 */
public final class StopQueries {
    private StopQueries() {
    }

    /** The field's typed texts, each as the query of that field. */
    public static Stream typed(Stream source, AddressField field) {
        PickupDestinationAction changed = field == AddressField.PICKUP ? PickupDestinationAction.PICKUP_VALUE_CHANGED : PickupDestinationAction.DESTINATION_VALUE_CHANGED;
        return ((Observable2) source).filter((ValuePredicate) e -> ((LabeledValue) e).label == changed)
                .map((ValueMapper) e -> new InputText(java.util.Objects.toString(((LabeledValue) e).value, null), field));
    }

    /** Shows the route's pickup in the pickup field and its item at index, when past the pickup, in the destination field. */
    public static void showStops(java.util.function.Consumer dispatch, Object order, int index) {
        app.route.Route route = ((app.order.CreateOrderStream2) order).driverRegistry;
        dispatch.accept(new orderform.CommandEvent(app.ride.ui.OrderFormCommand.SET_PICKUP_EDIT_VALUE, route.getItem(0)));
        if (index > 0) {
            dispatch.accept(new orderform.CommandEvent(app.ride.ui.OrderFormCommand.SET_DESTINATION_EDIT_VALUE, route.getItem(index)));
        }
    }

    /**
     * Shows the route's pickup in the pickup field again each time the route's first item changes, as its address
     * comes after the form is shown (the device's location still being looked up); the handle ends it.
     */
    public static app.disposables.Disposable followPickup(java.util.function.Consumer dispatch, Object order) {
        app.order.CreateOrderStream2 stream = (app.order.CreateOrderStream2) order;
        return ((Observable2) stream.updates.stream).filter((ValuePredicate) e -> Integer.valueOf(0).equals(((app.util4.SimpleEntry) e).key))
                .subscribe((app.functional.ValueConsumer) e -> dispatch.accept(new orderform.CommandEvent(app.ride.ui.OrderFormCommand.SET_PICKUP_EDIT_VALUE, stream.driverRegistry.getItem(0))));
    }

    /** The field each time it gains the focus (MultiHandler 5 makes its empty query). */
    public static Stream focused(Stream source, AddressField field) {
        PickupDestinationAction focus = field == AddressField.PICKUP ? PickupDestinationAction.PICKUP_FOCUS_CHANGED : PickupDestinationAction.DESTINATION_FOCUS_CHANGED;
        return ((Observable2) source).filter((ValuePredicate) e -> ((LabeledValue) e).label == focus && Boolean.TRUE.equals(((LabeledValue) e).value))
                .map((ValueMapper) e -> field);
    }
}
