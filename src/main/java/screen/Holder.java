package screen;

import app.events2.TransactionEvent;
import app.ride.ui.OrderStateEvent;

import java.util.function.BiFunction;

/**
 * Builds the event a route presenter emits from an action and its value, chosen by kind
 * (23: the passenger order's coupons, 29: the entity's transaction list).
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
                // The order's coupons (RoutePresenter kind 0) to its coupon flow (PromoFlow 1), which reads ProfileEvents.
                return new app.ride.ui.ProfileEvent((Enum) action, value);
            default:
                return new OrderStateEvent((Enum) action, value);
        }
    }
}
