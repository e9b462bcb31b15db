package ui.event;

import app.pairs.LabeledValue;

/**
 * Pairs a route screen action enum label with an untyped payload.
 */
public final class ScreenEventU extends ScreenEvent {
    public ScreenEventU(Enum event, Object value) {
        super(event, value);
    }
}
