// The options of a marker added to the map: position, icon, anchor, z-index, visibility and whether it can be dragged.
package app.maps.model

import com.google.android.gms.maps.model.LatLng

/** The map's marker options (v3.l) under readable names. */
class MarkerSpec : v3.l() {
    var position: LatLng?
        get() = a
        set(value) {
            a = value
        }
    /** The marker's image, as the map's bitmap descriptor. */
    var icon: Any?
        get() = d
        set(value) {
            d = value as v3.b_2?
        }
    var anchorU: Float
        get() = e
        set(value) {
            e = value
        }
    var anchorV: Float
        get() = f
        set(value) {
            f = value
        }
    var zIndex: Int
        get() = E
        set(value) {
            E = value
        }
    var visible: Boolean
        get() = v
        set(value) {
            v = value
        }
    var draggable: Boolean
        get() = g
        set(value) {
            g = value
        }

    override fun toString(): String =
        "MarkerSpec(position=$position, anchor=($anchorU, $anchorV), zIndex=$zIndex, visible=$visible, draggable=$draggable)"
}
