package orderfns;

/** Filters of the trip screen's order and transfer streams (kind: which one). */
public final class OrderFilters implements Vh.j_2 {
    public final int kind;

    public OrderFilters(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            // kind 22: app/order/events/TripPresenter.kt (pushed orders, before the distinct check)
            // kind 23: app/order/events/TripPresenter.kt (checked transfer updates)
            default:
                return true;
        }
    }
}
