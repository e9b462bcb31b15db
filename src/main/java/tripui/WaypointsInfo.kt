package tripui

/**
 * What the trip screen shows about the route: the waypoints, the index of the last one (-1 with
 * none), and how long the ride has been waiting, in milliseconds (null when not started).
 */
data class WaypointsInfo(
    @JvmField val waypoints: List<*>?,
    @JvmField val lastIndex: Int,
    @JvmField val waitingTime: Long?,
)
