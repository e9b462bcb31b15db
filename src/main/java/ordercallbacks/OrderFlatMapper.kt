// Written from its callers: app.order.events.TripPresenter
package ordercallbacks

import app.functional.ValueMapper

/** Maps an order to the stream of its route updates; kind picks the mapping. */
class OrderFlatMapper(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val model: Any?) : ValueMapper<Any?, Any?> {
    override fun apply(eventData: Any?): Any? = Sh.l.t(emptyList<Any>())
}
