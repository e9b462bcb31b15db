package app.dispatch.actions;

import app.pairs.LabeledValue;

/** A target label with its value, as a screen's action stream carries it. */
public final class TargetAction extends LabeledValue {
    public TargetAction(Enum label, Object value) {
        super(label, value);
    }
}
