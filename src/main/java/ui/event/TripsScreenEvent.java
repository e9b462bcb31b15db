package ui.event;

import app.pairs.LabeledValue;

/**
 * Pairs a trips-list screen action label with an untyped payload.
 */
public final class TripsScreenEvent extends LabeledValue {
    public TripsScreenEvent(Enum event, Object value) {
        super(event, value);
    }
}
