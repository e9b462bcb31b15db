package app.dialogs;

import app.pairs.TypedValue2;

/**
 * Pairs a success dialog action with its payload.
 */
public final class SuccessEvent extends TypedValue2 {

    public SuccessEvent(Enum item, Object value) {
        super(item, value);
    }
}
