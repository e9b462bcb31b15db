package app.callbacks;

import java.util.function.BiFunction;
import ui.event.StopsEditAction;
import ui.event.StopsEditEvent;

/**
 * Makes a screen's event from an action and its value, picked by kind: 22 the stop editing screen.
 * Each kind casts its first argument to that screen's action type.
 */
public final class CallbackFactory implements BiFunction {
    public final int kind;

    public CallbackFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object action, Object value) {
        switch (kind) {
            case 22:
                return new StopsEditEvent((StopsEditAction) action, value);
            default:
                throw new IllegalArgumentException("CallbackFactory: unknown kind " + kind);
        }
    }
}
