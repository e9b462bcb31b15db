package app.view;

import app.pairs.LabeledValue;

/** A key event with its value, as a screen's action stream carries it. */
public final class KeyAction extends LabeledValue {
    public KeyAction(Enum label, Object value) {
        super(label, value);
    }
}
