/*
 * Coupon actions: exit, change the code, or activate the coupon.
 */
package ui.event;

public enum CouponAction {
    EXIT,
    CHANGE_CODE,
    ACTIVATE_COUPON
}
