package points

/**
 * A stop on the route; the map draws its label (when there is one) as the stop's marker.
 */
data class StopPointInfo(val label: String?) : PointInfo
