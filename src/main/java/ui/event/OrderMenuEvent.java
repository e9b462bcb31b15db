package ui.event;

import app.pairs.LabeledValue;

/**
 * An item of the order's action menu (an OrderActionMenu constant) with its value. The screens
 * whose requests ValueCombiner 19 makes share it: the coupon screen reads it as its event
 * (CouponScreenEvent, a CouponAction constant with its value).
 */
public final class OrderMenuEvent extends CouponScreenEvent {
    public OrderMenuEvent(Enum label, Object value) {
        super(label, value);
    }
}
