package app.navigation;

import app.pairs.TypedValue2;

/**
 * Event of a profile input field (for example its input completed), with the value it carries.
 */
public final class InputEvent extends TypedValue2 {
    public InputEvent(InputAction type, Object value) {
        super(type, value);
    }
}
