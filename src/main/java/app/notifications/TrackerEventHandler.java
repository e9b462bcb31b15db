/*
 * Turns events from three session streams into changes on OrderTracker: type 0 handles resets,
 * type 1 order updates, and any other value removed orders.
 */
package app.notifications;

import app.functional.ValueConsumer;
import app.passenger.PassengerOrder;
import rxutil.SingletonHolder;

import java.util.HashSet;

public final class TrackerEventHandler implements ValueConsumer {
    public final int type;
    public final OrderTracker tracker;

    public TrackerEventHandler(OrderTracker orderTracker, int i) {
        this.type = i;
        this.tracker = orderTracker;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                SingletonHolder singletonHolder = (SingletonHolder) obj;
                OrderTracker orderTracker = this.tracker;
                // A reset forgets every order and turns tracking off while keeping the foreground
                // flag.
                orderTracker.orders.clear();
                orderTracker.updateTracking(false, orderTracker.foreground);
                return;
            case 1:
                this.tracker.trackOrder((PassengerOrder) obj);
                return;
            default:
                // Removal ignores the order's status; tracking turns off only when the last order
                // leaves the set.
                PassengerOrder passengerOrder = (PassengerOrder) obj;
                OrderTracker orderTracker2 = this.tracker;
                HashSet hashSet = orderTracker2.orders;
                hashSet.remove(passengerOrder);
                if (hashSet.isEmpty()) {
                    orderTracker2.updateTracking(false, orderTracker2.foreground);
                }
                return;
        }
    }
}
