/*
 * Top-up event that forwards its enum kind and payload to TypedValue2.
 */
package app.events2;

import app.pairs.TypedValue2;

public final class TopUpEvent extends TypedValue2 {
    public TopUpEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
