package transforms;

import java.util.function.Function;

/** Maps the trip screen's order events and dialog results (kind: which one). */
public final class Mappers implements Vh.i_2, Function<Object, Object> {
    public final int kind;

    public Mappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            // kind 4: app/order/events/TripPresenter.kt (order events passed by Filters(4), before TripCallback 1)
            // kind 15: app/order/events/TripPresenter.kt (the closed cancel screen, to where it navigates, for TripCallback 15)
            case 15:
                return ((app.navigation.order.OrderNavigationBase) value).navigationTarget;
            default:
                return value;
        }
    }
}
