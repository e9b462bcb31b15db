/*
 * Pairs a trip edit enum label with an untyped payload value.
 */
package ui.event;

import app.pairs.LabeledValue;

public final class TripEditEvent extends LabeledValue<Enum, Object> {
    public TripEditEvent(Enum event, Object value) {
        super(event, value);
    }
}
