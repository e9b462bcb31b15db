package transforms;

import java.util.function.Predicate;

/** Tests the trip screen's stream values, chosen by kind (4: its order events, 16: the cancel dialog's answer). */
public final class Filters implements Vh.j_2, Predicate<Object> {
    public final int kind;

    public Filters(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 4:
                // kind 4: app/order/events/TripPresenter.kt (order events before Mappers(4))
                return true;
            case 16:
                // kind 16: app/order/events/TripPresenter.kt (the dialog's result, before TripCallback 16)
                return true;
            default:
                return true;
        }
    }
}
