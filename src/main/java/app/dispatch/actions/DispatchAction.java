package app.dispatch.actions;

import app.pairs.LabeledValue;

/** A dispatch label with its value, as a screen's action stream carries it. */
public final class DispatchAction extends LabeledValue {
    public DispatchAction(Enum label, Object value) {
        super(label, value);
    }
}
