package app.view;

import app.pairs.LabeledValue;

/** A view event with its value, as a screen's action stream carries it. */
public final class ViewEventAction extends LabeledValue {
    public ViewEventAction(Enum label, Object value) {
        super(label, value);
    }
}
