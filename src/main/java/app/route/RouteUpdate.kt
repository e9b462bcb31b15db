// Written from its callers: app.order.events.OrderEventHandler
package app.route

/** A new route for the trip: the route and the segments the map's route layer draws. */
class RouteUpdate(@JvmField val route: Any?, @JvmField val segments: List<Any?>) {
    fun routeSegments(): List<Any?> = segments
}
