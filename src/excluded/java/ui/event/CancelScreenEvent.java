package ui.event;

import app.pairs.LabeledValue;

/**
 * Pairs an order-cancel screen action label with an untyped payload.
 */
public final class CancelScreenEvent extends LabeledValue<Enum, Object> {
    public CancelScreenEvent(Enum event, Object value) {
        super(event, value);
    }
}
