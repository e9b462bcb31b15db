package app.dialogs;

import app.pairs.TypedValue2;

/**
 * Pairs a call-warning dialog action with its payload.
 */
public final class CallWarningEvent extends TypedValue2 {

    public CallWarningEvent(Enum item, Object value) {
        super(item, value);
    }
}
