// Written from its caller (app.checkout3.CheckoutPresenter, the Apple Pay wallet chain): keeps the events of one order.
package app.orderevents;

import app.passenger.PassengerOrder;
import app.util4.SimpleEntry;

import java.util.Objects;

/**
 * A test of events against one order, chosen by kind: 2 keeps a wallet event (an entry keyed by
 * order id) whose order id is this order's.
 */
public final class OrderMatcher implements io.reactivex.rxjava3.functions.Predicate {
    public final PassengerOrder order;
    public final int kind;

    public OrderMatcher(PassengerOrder order, int kind) {
        this.order = order;
        this.kind = kind;
    }

    @Override
    public boolean test(Object event) {
        switch (kind) {
            case 2:
                return Objects.equals(((SimpleEntry) event).key, order.getId());
            default:
                return false;
        }
    }
}
