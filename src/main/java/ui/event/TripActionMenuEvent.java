/*
 * Pairs a trip action menu label with an untyped payload value.
 */
package ui.event;

import app.pairs.LabeledValue;

public final class TripActionMenuEvent extends LabeledValue<Enum, Object> {
    public TripActionMenuEvent(Enum event, Object value) {
        super(event, value);
    }
}
