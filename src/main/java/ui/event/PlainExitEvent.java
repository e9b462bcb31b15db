/*
 * Pairs a plain exit enum label with an untyped payload value.
 */
package ui.event;

import app.pairs.LabeledValue;

public final class PlainExitEvent extends LabeledValue<Enum, Object> {
    public PlainExitEvent(Enum event, Object value) {
        super(event, value);
    }
}
