package app.view;

import app.pairs.LabeledValue;

/** A focus event with its value (whether the view gained focus), as a screen's action stream carries it. */
public final class FocusAction extends LabeledValue {
    public FocusAction(Enum label, Object value) {
        super(label, value);
    }
}
