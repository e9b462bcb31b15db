/*
 * Two coupon events: showing the list and showing coupon adding.
 */
package app.ride.ui;

public enum CouponEvent {
    SHOW_COUPONS,
    SHOW_COUPON_ADDING
}
