package ui.event;

import app.pairs.LabeledValue;

/**
 * Pairs a screen action enum label with an untyped payload.
 */
public final class ScreenEventI extends LabeledValue<Enum, Object> {
    public ScreenEventI(Enum event, Object value) {
        super(event, value);
    }
}
