// Written from its callers: app.order.events.TripPresenter
package ordercallbacks

import app.functional.ValueMapper

/** Maps an order to the stream of its route updates; kind picks the mapping. */
class OrderFlatMapper(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val model: Any?) : ValueMapper<Any?, Any?> {
    /** Kind 16: the order's route (its first trip route) with the points of its waypoints, as the trip map draws it (OrderEventHandler kind 2). */
    override fun apply(eventData: Any?): Any? {
        val order = eventData as app.passenger.PassengerOrder
        val points = order.getRoutePoints().orEmpty().map { app.util4.GeoUtils.toLatLng(it as app.messages.Location2) }
        return Sh.l.t(listOf(app.route.RouteUpdate(order.getRideData().orderDetails?.tripRoutes?.firstOrNull(), points)))
    }
}
