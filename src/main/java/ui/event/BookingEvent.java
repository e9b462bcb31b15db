package ui.event;

import app.pairs.LabeledValue;

/**
 * Pairs a booking enum label with an untyped payload (a screen event, as the pre-order time presenter reads it).
 */
public final class BookingEvent extends ScreenEvent {
    public BookingEvent(Enum event, Object value) {
        super(event, value);
    }
}
