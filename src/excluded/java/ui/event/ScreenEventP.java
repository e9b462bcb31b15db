package ui.event;

import app.pairs.LabeledValue;

/**
 * An event of a payment screen with its value.
 */
public final class ScreenEventP extends LabeledValue {
    public ScreenEventP(Enum label, Object value) {
        super(label, value);
    }
}
