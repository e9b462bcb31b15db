// Written from its callers: app.order.events.TripPresenter
package tipsnet

/** The tips API of an order. */
class TipsApi(@JvmField val client: Any?) {
    fun changeTips(orderId: Any?, activeOrderId: Any?, amount: Double): Sh.a_2 =
        bi.j_2.a
}
