package selectonmap

import app.route.model.TripCallback

/** A screen that hosts the map: it hands the callback on to its map once the map is ready. */
interface MapScreen {
    fun onRouteChanged(callback: TripCallback)
}
