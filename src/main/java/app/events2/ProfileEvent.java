/*
 * Profile event whose enum kind and payload go straight to TypedValue2.
 */
package app.events2;

import app.pairs.TypedValue2;

public final class ProfileEvent extends TypedValue2 {
    public ProfileEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
