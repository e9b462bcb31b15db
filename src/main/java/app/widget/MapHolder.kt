package app.widget

import com.google.android.gms.maps.MapView

/**
 * The map of a list row: holds the row's MapView and the callback that runs once its map is ready.
 */
class MapHolder(@JvmField val mapView: MapView) : BaseHolder(mapView) {

    /** Runs once the row's map is ready; set by the row that owns the map. */
    @JvmField
    var mapReadyCallback: Any? = null
}
