// Written from its callers: app.order.events.TripPresenter
package tripmodels

import com.google.android.gms.maps.model.LatLng

/** Converts order locations to map points. */
object Points {
    @JvmStatic
    fun toMapPoint(location: Any?): LatLng {
        if (location is app.messages.Location2) return LatLng(location.latitude ?: 0.0, location.longitude ?: 0.0)
        if (location is LatLng) return location
        return LatLng(0.0, 0.0)
    }
}
