// Written from its callers: app.order.events.TripPresenter
package coupons

/** Looks up the coupon applied to an active order. */
open class CouponsRepository {
    open fun findCoupon(activeOrderId: Any?): Sh.g_2 = Sh.g_2.m(null)
}
