/*
 * Phone event that passes an enum kind and a payload to TypedValue2.
 */
package app.events2;

import app.pairs.TypedValue2;

public final class PhoneEvent extends TypedValue2 {
    public PhoneEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
