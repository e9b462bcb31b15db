package ui.event;

import app.pairs.LabeledValue;

/**
 * Pairs a saved-places edit action label with an untyped payload.
 */
public final class ScreenEventY extends LabeledValue {
    public ScreenEventY(Enum event, Object value) {
        super(event, value);
    }
}
