package app.view;

import app.pairs.LabeledValue;

/** A scroll event with its value, as a screen's action stream carries it. */
public final class ScrollAction extends LabeledValue {
    public ScrollAction(Enum label, Object value) {
        super(label, value);
    }
}
