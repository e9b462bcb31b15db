package ui.event;

import app.pairs.LabeledValue;

/** An event of the pre-order (scheduled ride) screens, with its payload. */
public final class PreorderEvent extends LabeledValue<Enum, Object> {
    public PreorderEvent(Enum type, Object value) {
        super(type, value);
    }
}
