package app.view;

import app.pairs.TypedValue2;

/** Typed event of an input, pairing what happened to it with its value. */
public final class InputAction extends TypedValue2 {
    public InputAction(Enum type, Object value) {
        super(type, value);
    }
}
