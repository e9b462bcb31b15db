// Written from its callers: app.order.events.TripPresenter
package apicalls

import java.util.concurrent.Callable

/** One call on an API with an argument; kind picks the call: 2 the order's share link the details API keeps (null while none). */
class ApiCall(@JvmField val kind: Int, @JvmField val api: Any?, @JvmField val argument: Any?) : Callable<Any?> {
    override fun call(): Any? = if (kind == 2) (api as orderapi.OrderDetailsApi).links[argument] else null
}
