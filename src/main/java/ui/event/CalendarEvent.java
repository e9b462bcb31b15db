/*
 * Pairs a calendar enum label with an untyped payload value.
 */
package ui.event;

import app.pairs.LabeledValue;

public final class CalendarEvent extends LabeledValue<Enum, Object> {
    public CalendarEvent(Enum event, Object value) {
        super(event, value);
    }
}
