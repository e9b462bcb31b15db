/*
 * Pairs an order details enum label with an untyped payload value.
 */
package ui.event;

import app.pairs.LabeledValue;

public final class OrderDetailsEvent extends LabeledValue<Enum, Object> {
    public OrderDetailsEvent(Enum event, Object value) {
        super(event, value);
    }
}
