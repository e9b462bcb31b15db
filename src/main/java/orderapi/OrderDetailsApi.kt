// Written from its callers: app.order.events.TripPresenter
package orderapi

/** The order details API: the orders' share links, kept once the server has given them. */
open class OrderDetailsApi {
    /** The share links the server gave, by order id. */
    @JvmField val links = HashMap<Any?, String>()

    /** Asks the server for the order's share link (OrderShareLinkRequest) through the client's router; the link is kept. */
    fun shareLink(orderId: Any?, client: injection.ApiClient): Sh.t_2 {
        val request = OrderShareLinkRequest()
        request.orderId = orderId as app.messages.EntityId
        return (client.router!!.transport.sendRequest(request) as Sh.t_2).map(java.util.function.Function<Any?, Any?> {
            val link = (it as OrderShareLinkResponse).link
            links[orderId] = link
            link
        })
    }
}
