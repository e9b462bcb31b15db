// Written from its callers: app.order.events.TripPresenter
package cardsdata

import java.util.concurrent.ConcurrentHashMap

/** Status subjects kept per order id. */
class OrderStatusState {
    @JvmField val subjectsByOrder: MutableMap<Any?, Any?> = ConcurrentHashMap()
}
