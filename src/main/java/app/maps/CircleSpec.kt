// The options of a circle drawn on the map: centre, radius in metres, stroke, fill, z-index, pattern.
package app.maps

import com.google.android.gms.maps.model.LatLng

class CircleSpec : v3.f_2() {
    var center: LatLng? = null
    var radius: Double = 0.0
    var strokeWidth: Float = 10.0f
    var strokeColor: Int = -16777216
    var fillColor: Int = 0
    var zIndex: Float = 0.0f
    var filled: Boolean = true
    var clickable: Boolean = false
    /** The stroke's dash pattern; null draws a solid line. */
    var pattern: List<*>? = null

    override fun toString(): String =
        "CircleSpec(center=$center, radius=$radius, strokeWidth=$strokeWidth, strokeColor=$strokeColor, " +
            "fillColor=$fillColor, zIndex=$zIndex, filled=$filled, clickable=$clickable, pattern=$pattern)"
}
