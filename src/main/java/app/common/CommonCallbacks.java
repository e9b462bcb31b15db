package app.common;

import java.util.function.BiFunction;
import ui.event.AddressInputAction;
import ui.event.AddressInputEvent;
import ui.event.LocationAction;

/**
 * Makes a screen's event from an action and its value, picked by kind: 10 the address input
 * screen, 13 the location card.
 * Each kind casts its first argument to that screen's action type.
 */
public final class CommonCallbacks implements BiFunction {
    public final int kind;

    public CommonCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object action, Object value) {
        switch (kind) {
            case 10:
                return new AddressInputEvent((AddressInputAction) action, value);
            case 13:
                return new ui.event.ScreenEventX((LocationAction) action, value);
            default:
                throw new IllegalArgumentException("CommonCallbacks: unknown kind " + kind);
        }
    }
}
