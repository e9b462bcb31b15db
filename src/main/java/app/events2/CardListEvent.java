/*
 * Card-list event that wraps an enum kind and a payload in TypedValue2.
 */
package app.events2;

import app.pairs.TypedValue2;

public final class CardListEvent extends TypedValue2 {
    public CardListEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
