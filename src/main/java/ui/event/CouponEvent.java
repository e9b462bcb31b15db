/*
 * Pairs a coupon enum label with an untyped payload value.
 */
package ui.event;

import app.pairs.LabeledValue;

public final class CouponEvent extends LabeledValue<Enum, Object> {
    public CouponEvent(Enum event, Object value) {
        super(event, value);
    }
}
