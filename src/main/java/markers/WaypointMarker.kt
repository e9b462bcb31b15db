// Written from its callers: app.order.events.TripPresenter
package markers

import app.route.model.MarkerModel
import com.google.android.gms.maps.model.LatLng

/** A named marker on the trip map (pickup, stops, dropoff, the car): a map marker model at its point (its label, its visibility). */
open class WaypointMarker(@JvmField val name: String, @JvmField var point: LatLng?, @JvmField val kind: Int) : MarkerModel(name, point?.let { app.messages.GeoPoint(it.latitude, it.longitude) }), MapMarker {
    /** Links the marker to the view drawn for it once it is on the map. */
    class Binding(@JvmField val view: Any?) {
        /** The view, as the trip callbacks read it. */
        val target: Any? get() = view
    }

    @JvmField var initialized = false
    @JvmField var binding: Binding? = null

    /** The binding, under the name the trip callbacks read it. */
    val listener: Binding? get() = binding
    @JvmField var overlay: Any? = null
    @JvmField var removed = false

    override fun setPosition(position: LatLng) { point = position }

    /** Moves the marker (on the map too) to the location. */
    fun setLocation(location: Any?) { point = if (location == null) null else tripmodels.Points.toMapPoint(location); setPoint(location as app.messages.Location2?) }

    fun setOverlay(overlay: Any?) { this.overlay = overlay }

    /** Takes the marker off the map (unbinds its overlay). */
    fun remove() {
        removed = true
        binding = null
        bind(null)
    }
}
