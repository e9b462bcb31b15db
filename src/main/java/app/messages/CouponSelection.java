// Written from its callers (app.checkout3.CouponCallback): the coupon selected for an order.
package app.messages;

/** The coupon applied to an order. */
public final class CouponSelection {
    public final EntityId coupon;

    public CouponSelection(EntityId coupon) {
        this.coupon = coupon;
    }
}
