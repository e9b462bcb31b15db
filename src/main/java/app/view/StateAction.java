package app.view;

import app.pairs.LabeledValue;

/** A state event with its value, as a screen's action stream carries it. */
public final class StateAction extends LabeledValue {
    public StateAction(Enum label, Object value) {
        super(label, value);
    }
}
