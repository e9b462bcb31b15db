// Written from its callers: app.order.events.TripPresenter
package tripmap

import app.maps.MarkerIcons
import app.maps.RoutePresenter
import app.passenger.PassengerOrder
import camera.CameraMode
import com.google.android.gms.maps.model.LatLng
import markers.WaypointMarker

/** The trip screen's map: the car, waypoint markers, route and search overlay. */
class TripMapController(@JvmField var order: PassengerOrder, @JvmField val handler: Any?) {
    /** Values the map view observes. */
    class Views {
        @JvmField val routeVisibility = Value()
        @JvmField val cameraMode = Value()
    }

    class Value {
        @JvmField var value: Any? = null
        fun post(value: Any?) { this.value = value }
    }

    /** The pulsing overlay shown around the pickup while a driver is searched for. */
    class SearchOverlay {
        @JvmField var center: Any? = null
        @JvmField var visible = false
        @JvmField var updates = 0
        fun update() { updates++ }
    }

    /** The route drawn on the map: the trip route's line (route.orderRoute): its points, shown or hidden, and whether the camera fits it. */
    inner class RouteLayer {
        val points: ArrayList<*> get() = route.orderRoute.points
        @JvmField var visible = false
        @JvmField var fitBounds = false

        fun update(segments: List<Any?>?) = route.orderRoute.setPoints(segments)

        fun setVisible(visible: Boolean) { this.visible = visible; route.orderRoute.setEnabled(visible) }
    }

    @JvmField val routeLayer = RouteLayer()

    /** The car's marker, under the name the trip callbacks read it. */
    val driverMarker: WaypointMarker get() = carMarker

    /** Redraws the route's connectors after the route layer changed (route.updateSegments). */
    fun updateSegments() = route.updateSegments()

    @JvmField var style: Any? = null
    /** The driver's location (route.driverLocation): the camera fit of the route includes it. */
    var driverLocation: app.messages.Location2?
        get() = route.driverLocation
        set(value) { route.driverLocation = value }
    @JvmField val views = Views()
    /** The trip's route (app.maps.RoutePresenter): its stops are the waypoint markers, its current index the selected one. */
    @JvmField val route = RoutePresenter(order, MarkerIcons)
    /** The driver's car: the route's driver marker (route.planModel), drawn in MapPointStyles.DRIVER_LOCATION. */
    @JvmField val carMarker: WaypointMarker = route.planModel
    @Suppress("UNCHECKED_CAST")
    val waypointMarkers: ArrayList<WaypointMarker> get() = route.stops as ArrayList<WaypointMarker>
    @JvmField val shownMarkers = ArrayList<WaypointMarker>()
    var selectedIndex: Int
        get() = route.currentIndex
        set(value) { route.currentIndex = value }
    @JvmField var routeShown = false
    @JvmField var padding = 0
    @JvmField val searchOverlay = SearchOverlay()
    @JvmField var focused: Any? = null

    /** Fits the map's camera to the driver and the route (route.refresh). */
    fun refresh(animate: Boolean) = route.refresh(animate)

    fun focusOn(target: Any?) { focused = target }

    /** Shows the marker: it is one of the route's map items, drawn while the route is on the map. */
    fun addMarker(marker: Any?) { if (marker is WaypointMarker) { shownMarkers.add(marker); route.updateMapLayout(marker) } }

    /** Drops removed markers from the shown ones and from the route's map items (refresh moves the camera). */
    fun fitBounds() { shownMarkers.removeAll { it.removed }; route.items.removeAll { it is WaypointMarker && it.removed } }

    fun cameraModeFor(padding: Int): CameraMode = if (padding > 0) CameraMode.FIT_ROUTE else CameraMode.FOLLOW

    init { addMarker(carMarker) }

    fun destroy() {
        for (m in shownMarkers) m.remove()
        shownMarkers.clear()
        waypointMarkers.clear()
    }
}
