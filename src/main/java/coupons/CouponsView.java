package coupons;

/**
 * The coupons screen as its presenter sees it (the coupon list, and the empty, add, error and
 * footer views), implemented by the activity that shows it.
 */
public interface CouponsView {
}
