package app.view;

import app.pairs.LabeledValue;

/** A view state event with its value, as a screen's action stream carries it. */
public final class ViewStateAction extends LabeledValue {
    public ViewStateAction(Enum label, Object value) {
        super(label, value);
    }
}
