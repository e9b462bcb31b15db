package ui.event;

import app.pairs.LabeledValue;

/**
 * Pairs an order-details action label with an untyped payload.
 */
public final class ScreenEventJ extends LabeledValue {
    public ScreenEventJ(Enum event, Object value) {
        super(event, value);
    }
}
