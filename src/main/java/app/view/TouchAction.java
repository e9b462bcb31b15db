package app.view;

import app.pairs.LabeledValue;

/** A link screen's action (LinkAction) with its value, as the screen's action stream carries it. */
public final class TouchAction extends LabeledValue {
    public TouchAction(Enum label, Object value) {
        super(label, value);
    }
}
