// Written from its callers: CreateOrderStream2 (a node setter for the scheduled/errors results, and the combiner of the order's value groups).
package binding;

import app.api2.OrderDetails;
import app.functional.ValueConsumer;
import kotlin.jvm.functions.Function6;
import node.NodeBase;
import pickup.PickupWaypoint;
import time.TimeInfo;
import app.trip.state.StatePair;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * By kind: 25 puts each value it gets on the captured node (errors); 26 puts the pickup time the
 * loaded timestamps give on it (scheduled: the one timestamp, none for no or several); 12 builds
 * the order draft from the combined groups of the order form's nodes (the first group of seven,
 * then note, cancelled, discounts, errors and extras, in the order CreateOrderStream2 combines them).
 */
public final class NodeUpdater implements ValueConsumer<Object>,
        Function6<Object, Object, Object, Object, Object, Object, Object> {
    public final Object target;
    public final int kind;

    public NodeUpdater(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 26) {
            Optional<?> loaded = (Optional<?>) value;
            List<?> times = loaded.isPresent() ? (List<?>) loaded.get() : null;
            ((NodeBase) target).setValue(times != null && times.size() == 1 ? Optional.of(times.get(0)) : Optional.empty());
            return;
        }
        ((NodeBase) target).setValue(value);
    }

    @Override
    public Object invoke(Object firstGroup, Object note, Object cancelled, Object discounts,
                         Object errors, Object extras) {
        List<?> first = (List<?>) firstGroup;
        OrderDetails details = new OrderDetails();
        // First group: pickup, further waypoints, passengers, vehicle/tariff, payment methods,
        // pickup time and payment gateways.
        ArrayList<Object> waypoints = new ArrayList<>();
        PickupWaypoint pickup = (PickupWaypoint) first.get(0);
        // No pickup place yet gives no waypoints (the ETA request copies each one).
        if (pickup != null && pickup.address != null) {
            waypoints.add(pickup.address);
        }
        for (Object stop : (List<?>) first.get(1)) {
            if (stop != null && ((PickupWaypoint) stop).address != null) {
                waypoints.add(((PickupWaypoint) stop).address);
            }
        }
        details.waypoints = waypoints;
        // The pickup's entrance, the name its details gave it (CheckoutStep 1).
        details.premise = pickup != null && pickup.address != null && pickup.address.address != null ? pickup.address.address.name : null;
        Optional<?> passengers = (Optional<?>) first.get(2);
        details.passengersNumber = passengers.isPresent() ? (Integer) passengers.get() : 0;
        Optional<?> tariff = (Optional<?>) first.get(3);
        if (tariff.isPresent()) {
            details.vehicleType = ((StatePair) tariff.get()).status;
        }
        details.paymentMethods = (List) first.get(4);
        details.paymentMethodTypes = new ArrayList<>(listutil.CollectionHelpers.toTypes(details.paymentMethods));
        Optional<?> time = (Optional<?>) first.get(5);
        if (time.isPresent() && time.get() instanceof TimeInfo) {
            TimeInfo info = (TimeInfo) time.get();
            details.pickupTime = info.pickupTime;
            details.timezoneOffset = info.timezoneOffset;
            details.timezoneId = info.timezoneId;
        }
        details.paymentGatewayIds = (List) first.get(6);
        details.notes = (String) ((Optional<?>) note).orElse(null);
        // The bonus for the driver the user chose (none: empty).
        details.bonusAmount = (app.messages.Money) ((Optional<?>) cancelled).orElse(null);
        details.options = (List) discounts;
        details.documents = errors instanceof List ? (List) errors : null;
        details.merchantIds = (List) extras;
        return details;
    }
}
