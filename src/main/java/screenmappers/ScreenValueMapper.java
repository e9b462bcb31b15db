package screenmappers;

import app.events.ItemClickEvent;
import java.util.function.Function;

/** Maps the promo screens' values, chosen by kind (13: a promo list change to the selected promo, 21: the route view of the plain flow screen). */
public final class ScreenValueMapper implements Function<Object, Object> {
    public final int kind;

    public ScreenValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 13:
                // The chosen promo, sent as SELECT_PROMO.
                return value instanceof ItemClickEvent ? ((ItemClickEvent) value).item : value;
            case 21:
                // kind 21: app/core2/ScreenWorkflow.java (route value view)
                return value;
            default:
                return value;
        }
    }
}
