// The options of a circle drawn on the map: centre, radius in metres, stroke, fill, z-index, pattern.
package app.maps

import com.google.android.gms.maps.model.LatLng

/** The map's circle options (v3.f_2) under readable names. */
class CircleSpec : v3.f_2() {
    var center: LatLng?
        get() = a
        set(value) {
            a = value
        }
    var radius: Double
        get() = b
        set(value) {
            b = value
        }
    var strokeWidth: Float
        get() = c
        set(value) {
            c = value
        }
    var strokeColor: Int
        get() = d
        set(value) {
            d = value
        }
    var fillColor: Int
        get() = e
        set(value) {
            e = value
        }
    var zIndex: Float
        get() = f
        set(value) {
            f = value
        }
    var filled: Boolean
        get() = g
        set(value) {
            g = value
        }
    var clickable: Boolean
        get() = h
        set(value) {
            h = value
        }
    /** The stroke's dash pattern; null draws a solid line. */
    var pattern: List<*>?
        get() = i
        set(value) {
            i = value
        }

    override fun toString(): String =
        "CircleSpec(center=$center, radius=$radius, strokeWidth=$strokeWidth, strokeColor=$strokeColor, " +
            "fillColor=$fillColor, zIndex=$zIndex, filled=$filled, clickable=$clickable, pattern=$pattern)"
}
