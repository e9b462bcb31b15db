/*
 * Pairs an exit-only enum label with an untyped payload value.
 */
package ui.event;

import app.pairs.LabeledValue;

public final class ExitOnlyEvent extends LabeledValue<Enum, Object> {
    public ExitOnlyEvent(Enum event, Object value) {
        super(event, value);
    }
}
