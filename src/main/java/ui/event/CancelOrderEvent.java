/*
 * Pairs a cancel-order enum label with an untyped payload value.
 */
package ui.event;

import app.pairs.LabeledValue;

public final class CancelOrderEvent extends LabeledValue<Enum, Object> {
    public CancelOrderEvent(Enum event, Object value) {
        super(event, value);
    }
}
