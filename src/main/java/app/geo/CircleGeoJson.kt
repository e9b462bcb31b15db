// A circle drawn on the map for a circle item: built from the item's place, radius and colours and added through the container's map.
package app.geo

import app.map.overlay.CircleItem
import app.map.overlay.GestureController
import app.maps.CircleSpec
import v3.e_2 as MapCircle
import checks.Checks
import com.google.android.gms.maps.model.LatLng

class CircleGeoJson(
    container: GestureController,
    parentItem: CircleItem,
    filled: Boolean,
    latLng: LatLng,
    radius: Float,
    fillColor: Int,
    strokeColor: Int,
) {
    /** The circle on the map; its delegate takes the remote calls that change or remove it. */
    @JvmField val circle: MapCircle

    init {
        val options = CircleSpec()
        options.zIndex = 0.0f
        options.clickable = false
        options.pattern = null
        options.filled = filled
        // A null center fails here, before anything is added to the map.
        Checks.notNull(latLng, "center must not be null.")
        options.center = latLng
        options.radius = radius.toDouble()
        options.fillColor = fillColor
        options.strokeColor = strokeColor
        options.strokeWidth = 1.0f
        try {
            circle = container.map.addCircle(options)
            // The parent item is recorded only once the map has taken the circle.
            container.removedItems.add(parentItem)
        } catch (e: RuntimeException) {
            throw RuntimeException("Failed to add circle with options: $options", e)
        }
    }
}
