package locationupdates

import android.content.Context
import caches.PairSet
import converters.LocationConverter

/**
 * A batch of location updates for one receiver: the receiver remembers the points seen masked
 * (so later reports of them are marked masked too) and hands each location to its listener.
 */
class LocationEvent(@JvmField val receiver: Receiver) {

    class Receiver(@JvmField val seenLocations: SeenLocations, @JvmField val listener: Listener)

    /** The points reported as mock locations so far, and the context their analytics go through. */
    class SeenLocations(@JvmField val context: Context) {
        @JvmField
        val maskedLocations = PairSet()
    }

    fun interface Listener {
        fun onLocation(location: LocationConverter.DeviceLocation)
    }
}
