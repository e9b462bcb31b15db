/*
 * Payment event that forwards its enum kind and payload to TypedValue2.
 */
package app.events2;

import app.pairs.TypedValue2;

public final class PaymentEvent extends TypedValue2 {
    public PaymentEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
