package app.view;

import app.pairs.LabeledValue;

/** An image screen's action (ImageAction) with its value, as the screen's action stream carries it. */
public final class StateAction extends LabeledValue {
    public StateAction(Enum label, Object value) {
        super(label, value);
    }
}
