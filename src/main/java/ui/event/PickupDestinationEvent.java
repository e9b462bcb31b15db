/*
 * Pairs a pickup/destination enum label with an untyped payload value.
 */
package ui.event;

import app.pairs.LabeledValue;

public final class PickupDestinationEvent extends LabeledValue<Enum, Object> {
    public PickupDestinationEvent(Enum event, Object value) {
        super(event, value);
    }
}
