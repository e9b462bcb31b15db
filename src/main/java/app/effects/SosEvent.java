package app.effects;

import app.pairs.LabeledValue;

/**
 * Pairs an SOS screen event kind with its payload.
 */
public final class SosEvent extends LabeledValue {
    public SosEvent(Enum kind, Object value) {
        super(kind, value);
    }
}
