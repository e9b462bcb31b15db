package app.actions;

import java.util.function.BiFunction;

import ui.event.OrderDetailsAction;
import ui.event.OrderDetailsEvent;

/**
 * Makes a screen's event from an action and its value, picked by kind: 9 the order details screen.
 * Each kind casts its first argument to that screen's action type.
 */
public final class ActionMappers implements BiFunction {
    public final int kind;

    public ActionMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object action, Object value) {
        switch (kind) {
            case 9:
                return new OrderDetailsEvent((OrderDetailsAction) action, value);
            default:
                throw new IllegalArgumentException("ActionMappers: unknown kind " + kind);
        }
    }
}
