/*
 * URL event that forwards its enum kind and payload to TypedValue2.
 */
package app.events2;

import app.pairs.TypedValue2;

public final class UrlEvent extends TypedValue2 {
    public UrlEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
