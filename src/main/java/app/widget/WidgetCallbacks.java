package app.widget;

import java.util.function.BiFunction;
import ui.event.TripEditAction;
import ui.event.TripEditEvent;

/**
 * Makes a screen's event from an action and its value, picked by kind: 7 the order form.
 * Each kind casts its first argument to that screen's action type.
 */
public final class WidgetCallbacks implements BiFunction {
    public final int kind;

    public WidgetCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object action, Object value) {
        switch (kind) {
            case 7:
                return new TripEditEvent((TripEditAction) action, value);
            default:
                throw new IllegalArgumentException("WidgetCallbacks: unknown kind " + kind);
        }
    }
}
