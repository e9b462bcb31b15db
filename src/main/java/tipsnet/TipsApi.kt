// Written from its callers: app.order.events.TripPresenter
package tipsnet

/** The tips API of an order. */
class TipsApi(@JvmField val client: Any?) {
    /** Sends the order's passenger update with the new tip amount (305) through the client's router; completes on the answer. */
    fun changeTips(orderId: Any?, activeOrderId: Any?, amount: Double): Sh.a_2 {
        val request = app.api2.UpdateOrderPassengerRequest()
        request.orderId = orderId as app.messages.EntityId
        request.tips = amount
        return (client as injection.ApiClient).router!!.transport.sendRequest(request).k().i()
    }
}
