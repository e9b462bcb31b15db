package app.view;

import app.pairs.LabeledValue;

/** A layout event with its value (the layout direction it changes to), as a screen's action stream carries it. */
public final class LayoutDirection extends LabeledValue {
    public LayoutDirection(Enum label, Object value) {
        super(label, value);
    }
}
