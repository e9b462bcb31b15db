package screen;

import app.events2.TransactionEvent;
import app.ride.ui.OrderStateEvent;

import java.util.function.BiFunction;

/**
 * Builds the event a route presenter emits from an action and its value, chosen by kind
 * (23: the passenger order's screen, 29: the entity's transaction list).
 */
public final class Holder implements BiFunction<Object, Object, Object> {
    public final int kind;

    public Holder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object action, Object value) {
        switch (kind) {
            case 29:
                return new TransactionEvent((Enum) action, value);
            case 23:
            default:
                // kind 23: app/checkout3/RoutePresenter.java (the order variant emits no action of its own there)
                return new OrderStateEvent((Enum) action, value);
        }
    }
}
