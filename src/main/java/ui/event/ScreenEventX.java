package ui.event;

import app.pairs.LabeledValue;

/**
 * Pairs a screen action enum label with an untyped payload.
 */
public final class ScreenEventX extends LabeledValue<Enum, Object> {
    public ScreenEventX(Enum event, Object value) {
        super(event, value);
    }
}
