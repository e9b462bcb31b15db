/*
 * Pairs a pickup details enum label with an untyped payload value.
 */
package ui.event;

import app.pairs.LabeledValue;

public class PickupDetailsEvent extends LabeledValue<Enum, Object> {
    public PickupDetailsEvent(Enum event, Object value) {
        super(event, value);
    }
}
