/*
 * Theme event that hands an enum kind and a payload to TypedValue2.
 */
package app.events2;

import app.pairs.TypedValue2;

public final class ThemeEvent extends TypedValue2 {
    public ThemeEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
