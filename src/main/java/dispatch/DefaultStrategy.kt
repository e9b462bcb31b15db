// Written from its callers: view.helpers.ViewUtils.createDefaultStrategy gives it for map type 0 (and unknown types).
package dispatch

import app.dispatch7.MarkerPoint
import app.maps.util.MapUtils

/**
 * The map's default handling: it keeps whether rotating and the compass are on, and where each
 * moved point was last put (in screen pixels).
 */
open class DefaultStrategy : MapUtils() {
    @set:JvmName("putRotateEnabled") // setRotateEnabled below keeps the JVM name
    var rotateEnabled = false
    @set:JvmName("putCompassEnabled") // setCompassEnabled below keeps the JVM name
    var compassEnabled = false
    val movedPoints = LinkedHashMap<MarkerPoint, Pair<Float, Float>>()

    override fun setRotateEnabled(enabled: Boolean) {
        rotateEnabled = enabled
    }

    override fun setCompassEnabled(enabled: Boolean) {
        compassEnabled = enabled
    }

    override fun onPointMoved(markerPoint: MarkerPoint, x: Float, y: Float) {
        movedPoints[markerPoint] = Pair(x, y)
    }
}
