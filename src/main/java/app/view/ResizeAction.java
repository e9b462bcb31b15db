package app.view;

import app.pairs.LabeledValue;

/** A resize event with its value, as a screen's action stream carries it. */
public final class ResizeAction extends LabeledValue {
    public ResizeAction(Enum label, Object value) {
        super(label, value);
    }
}
