// Written from its callers: app.order.events.TripPresenter
package callbacks

import java.util.concurrent.Callable

/**
 * Defers a call on the payload's value with an argument; kind picks the call: 2 asks the details API (the payload's
 * value) for the order's share link through the client its mapper holds (Xh.a_2 kind 21).
 */
class DeferredCall(@JvmField val kind: Int, @JvmField val payload: Any?, @JvmField val argument: Any?) : Callable<Any?> {
    override fun call(): Any? {
        val details = payload as common.Payload
        if (kind != 2) return Sh.t_2.d(IllegalStateException("no result for $argument"))
        return (details.value as orderapi.OrderDetailsApi).shareLink(argument, (details.mapper as Xh.a_2).target as injection.ApiClient)
    }
}
