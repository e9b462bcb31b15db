package topup

/** The screen that tops up a balance with a coupon code, as the wallet navigation opens it. */
interface CouponView
