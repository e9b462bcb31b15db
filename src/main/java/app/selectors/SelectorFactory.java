package app.selectors;

import java.util.function.BiFunction;
import ui.event.PlacesEditAction;
import ui.event.PlacesEditEvent;

/**
 * Makes a screen's event from an action and its value, picked by kind: 3 the saved places screen.
 * Each kind casts its first argument to that screen's action type.
 */
public final class SelectorFactory implements BiFunction {
    public final int kind;

    public SelectorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object action, Object value) {
        switch (kind) {
            case 3:
                return new PlacesEditEvent((PlacesEditAction) action, value);
            default:
                throw new IllegalArgumentException("SelectorFactory: unknown kind " + kind);
        }
    }
}
