package app.dispatch.actions;

import app.pairs.LabeledValue;

/** A request label with its value, as a screen's action stream carries it. */
public final class RequestAction extends LabeledValue {
    public RequestAction(Enum label, Object value) {
        super(label, value);
    }
}
