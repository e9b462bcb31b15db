/*
 * Pairs an order action menu label with an untyped payload value.
 */
package ui.event;

import app.pairs.LabeledValue;

public final class OrderActionMenuEvent extends LabeledValue<Enum, Object> {
    public OrderActionMenuEvent(Enum event, Object value) {
        super(event, value);
    }
}
