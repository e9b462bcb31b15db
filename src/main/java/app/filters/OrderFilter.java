// Written from its callers (app.checkout3.OrderCancelPresenter, app.checkout3.RoutePresenter): passes an order stream's updates of one order.
package app.filters;

import app.passenger.PassengerOrder;

import java.util.Objects;
import java.util.function.Predicate;

/**
 * Filters a stream of session orders down to the screen's own order: an update passes when it is
 * an order with the same id. The kind is the one the screens build it with (3).
 */
public final class OrderFilter implements Predicate<Object> {
    public final PassengerOrder order;
    public final int kind;

    public OrderFilter(PassengerOrder order, int kind) {
        this.order = order;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return value instanceof PassengerOrder && Objects.equals(((PassengerOrder) value).getId(), order.getId());
    }
}
