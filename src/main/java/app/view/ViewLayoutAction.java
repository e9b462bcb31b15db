package app.view;

import app.pairs.LabeledValue;

/** A view layout event with its value, as a screen's action stream carries it. */
public final class ViewLayoutAction extends LabeledValue {
    public ViewLayoutAction(Enum label, Object value) {
        super(label, value);
    }
}
