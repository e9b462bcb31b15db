package app.dialogs;

import app.pairs.TypedValue2;

/**
 * Pairs a 3-D Secure dialog action with its payload.
 */
public final class ThreeDsEvent extends TypedValue2 {

    public ThreeDsEvent(Enum item, Object value) {
        super(item, value);
    }
}
