package ui.event;

import app.pairs.LabeledValue;

/**
 * Pairs an order-cancellation action label with an untyped payload.
 */
public final class ScreenEventH extends LabeledValue {
    public ScreenEventH(Enum event, Object value) {
        super(event, value);
    }
}
