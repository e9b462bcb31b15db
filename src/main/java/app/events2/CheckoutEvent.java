/*
 * Checkout event whose enum kind and payload are handed to TypedValue2.
 */
package app.events2;

import app.pairs.TypedValue2;

public final class CheckoutEvent extends TypedValue2 {
    public CheckoutEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
