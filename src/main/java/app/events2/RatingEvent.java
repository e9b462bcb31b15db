/*
 * Rating event that forwards an enum kind and a payload to TypedValue2.
 */
package app.events2;

import app.pairs.TypedValue2;

public final class RatingEvent extends TypedValue2 {
    public RatingEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
