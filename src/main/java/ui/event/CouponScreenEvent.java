package ui.event;

import app.pairs.LabeledValue;

/** An action of the coupon activation screen, with its payload. */
public class CouponScreenEvent extends ScreenEventP {
    public CouponScreenEvent(Enum label, Object value) {
        super(label, value);
    }
}
