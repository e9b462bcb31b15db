package points

/**
 * A waypoint with a title and a subtitle that the map shows in a label above its pin.
 */
data class TitledPointInfo(val title: String?, val subtitle: String?) : PointInfo
