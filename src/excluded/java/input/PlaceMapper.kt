package input

import app.messages.GeoPoint
import model.PlaceData

/** Turns a stored place into the point the location lookup takes. */
object PlaceMapper {

    /** A null place, or one without both coordinates, gives null. */
    @JvmStatic
    fun map(place: PlaceData?): GeoPoint? {
        if (place == null || place.latitude == null || place.longitude == null) {
            return null
        }
        return GeoPoint(place.latitude, place.longitude)
    }
}
