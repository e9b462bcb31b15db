package transform;

import java.util.function.Function;

/** Maps a combined stream value by its kind (21: the order form's combined state, passed on as the ride draft). */
public final class StateMapper implements Function<Object, Object>, app.functional.ValueMapper<Object, Object>, Vh.i_2 {
    public final int kind;

    public StateMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 21:
            default:
                // kind 21: app/order/CreateOrderStream2.java (the combined value is already the draft)
                return value;
        }
    }
}
