/*
 * Contact event that passes its enum kind and payload to TypedValue2.
 */
package app.events2;

import app.pairs.TypedValue2;

public final class ContactEvent extends TypedValue2 {
    public ContactEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
