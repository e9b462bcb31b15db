// Written from its callers (app.checkout3.CouponCallback, PassengerOrder.getPriceDetails): what an order's price was worked out with, as the coupon list reads it.
package app.messages;

/** The coupon an order's price was worked out with; null when none. */
public final class PriceDetails {
    public final EntityId couponId;

    public PriceDetails(EntityId couponId) {
        this.couponId = couponId;
    }
}
