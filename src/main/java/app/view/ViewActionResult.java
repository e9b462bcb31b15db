package app.view;

import app.pairs.LabeledValue;

/** A view action with its value, as a screen's action stream carries it. */
public final class ViewActionResult extends LabeledValue {
    public ViewActionResult(Enum label, Object value) {
        super(label, value);
    }
}
