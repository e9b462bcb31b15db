package ui.event;

import app.pairs.LabeledValue;

/**
 * Pairs a booking enum label with an untyped payload.
 */
public final class BookingEvent extends LabeledValue<Enum, Object> {
    public BookingEvent(Enum event, Object value) {
        super(event, value);
    }
}
