// Written from its callers: app.order.events.TripPresenter
package callbacks

import java.util.concurrent.Callable

/** Defers a call on the payload's value with an argument; kind picks the call. */
class DeferredCall(@JvmField val kind: Int, @JvmField val payload: Any?, @JvmField val argument: Any?) : Callable<Any?> {
    override fun call(): Any? = Sh.t_2.d(IllegalStateException("no result for $argument"))
}
