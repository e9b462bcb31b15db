/*
 * Pairs a trip list enum label with an untyped payload value.
 */
package ui.event;

import app.pairs.LabeledValue;

public final class TripListEvent extends LabeledValue<Enum, Object> {
    public TripListEvent(Enum event, Object value) {
        super(event, value);
    }
}
