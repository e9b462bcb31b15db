package app.calls;

import app.pairs.LabeledValue;

/**
 * A user action of a screen with only a back arrow (an {@link ArrowScreenAction}) with its value.
 */
public final class ArrowScreenMessage extends LabeledValue {
    public ArrowScreenMessage(ArrowScreenAction action, Object value) {
        super(action, value);
    }
}
