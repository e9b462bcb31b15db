package mapview

import app.messages.BoundingBox
import app.messages.Location2

/** Keeps the named markers on the map and the bounds the camera shows. */
open class MapController {
    private val markers = LinkedHashMap<String, Location2>()

    /** The bounds last asked to be shown, or null before any. */
    var shownBounds: BoundingBox? = null
        private set

    /** Puts the marker of that name at the point; a null point removes it. */
    open fun setMarker(name: String, point: Location2?) {
        if (point == null) markers.remove(name) else markers[name] = point
    }

    fun marker(name: String): Location2? = markers[name]

    fun markerNames(): Set<String> = markers.keys.toSet()

    /** Moves the camera so the bounds are in view. */
    open fun showBounds(bounds: BoundingBox) {
        shownBounds = bounds
    }
}
