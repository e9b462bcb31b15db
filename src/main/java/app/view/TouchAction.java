package app.view;

import app.pairs.LabeledValue;

/** A touch event with its value, as a screen's action stream carries it. */
public final class TouchAction extends LabeledValue {
    public TouchAction(Enum label, Object value) {
        super(label, value);
    }
}
