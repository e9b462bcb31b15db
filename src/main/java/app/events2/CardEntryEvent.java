/*
 * Card-entry event that passes its enum kind and payload straight to TypedValue2.
 */
package app.events2;

import app.pairs.TypedValue2;

public final class CardEntryEvent extends TypedValue2 {
    public CardEntryEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
