package model

/**
 * A route estimate request: the points to pass in order, when the trip leaves (epoch millis) and
 * the traffic model the estimate uses.
 */
class RouteRequest {
    var departureTime: Long? = null
    var trafficModel: TrafficModel = TrafficModel.BEST_GUESS
    var points: List<RoutePoint?> = emptyList()
}
