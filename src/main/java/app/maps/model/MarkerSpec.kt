// The options of a marker added to the map: position, icon, anchor, z-index, visibility and whether it can be dragged.
package app.maps.model

import com.google.android.gms.maps.model.LatLng

class MarkerSpec {
    var position: LatLng? = null
    /** The marker's image, as the map's bitmap descriptor. */
    var icon: Any? = null
    var anchorU: Float = 0.5f
    var anchorV: Float = 1.0f
    var zIndex: Int = 0
    var visible: Boolean = true
    var draggable: Boolean = false

    override fun toString(): String =
        "MarkerSpec(position=$position, anchor=($anchorU, $anchorV), zIndex=$zIndex, visible=$visible, draggable=$draggable)"
}
