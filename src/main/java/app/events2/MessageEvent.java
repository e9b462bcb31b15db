/*
 * Message event whose enum kind and payload go to TypedValue2.
 */
package app.events2;

import app.pairs.TypedValue2;

public final class MessageEvent extends TypedValue2 {
    public MessageEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
