// Written from its callers: app.order.events.TripPresenter
package coupons

/**
 * Looks up the coupon applied to an active order: the order (in orders, by its id) names its coupon
 * (its details' couponId), which is looked up among the session's coupons (by id, as DeliveryRecords).
 */
open class CouponsRepository(
    @JvmField val orders: Map<*, *> = emptyMap<Any, Any>(),
    @JvmField val coupons: Map<*, *> = emptyMap<Any, Any>(),
) {
    /** The order's coupon, or empty when the order has none or it is not among the coupons. */
    open fun findCoupon(activeOrderId: Any?): Sh.g_2 =
        Sh.g_2.m((orders[activeOrderId] as app.passenger.PassengerOrder?)?.promoCode()?.let { coupons[it] })
}
