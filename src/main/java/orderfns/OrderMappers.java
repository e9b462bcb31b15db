package orderfns;

import java.util.function.Function;
import java.util.function.Predicate;

/**
 * The trip screen's order stream steps, chosen by kind: 22 tests an order update before the
 * distinct step, 23 maps a tips update for TripCallback 6.
 */
public final class OrderMappers implements Vh.j_2, Vh.i_2, Predicate<Object>, Function<Object, Object> {
    public final int kind;

    public OrderMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 22:
            default:
                // kind 22: app/order/events/TripPresenter.kt (order updates; OrderFilters(22) tests the other chain)
                return value != null;
        }
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 23:
            default:
                // kind 23: app/order/events/TripPresenter.kt (a driver's location update: whose it is, for TripCallback 6)
                return ((geo.LocationPair) value).entityId;
        }
    }
}
