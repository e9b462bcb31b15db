package converters

import android.location.Location
import android.os.Build

/** Turns the platform's locations into the app's device locations. */
object LocationConverter {

    /** A location the device reported; masked marks a mock (fake) location. */
    class DeviceLocation(
        @JvmField val latitude: Double,
        @JvmField val longitude: Double,
        @JvmField val accuracy: Float,
        @JvmField val bearing: Float,
        @JvmField val speed: Float,
        @JvmField val time: Long,
        @JvmField val provider: String?,
        @JvmField var masked: Boolean
    ) {
        override fun toString(): String = "DeviceLocation($latitude, $longitude, accuracy=$accuracy, masked=$masked)"
    }

    @JvmStatic
    fun fromAndroid(location: Location): DeviceLocation {
        @Suppress("DEPRECATION")
        val mock = if (Build.VERSION.SDK_INT >= 31) location.isMock else location.isFromMockProvider
        return DeviceLocation(
            location.latitude,
            location.longitude,
            if (location.hasAccuracy()) location.accuracy else -1f,
            location.bearing,
            location.speed,
            location.time,
            location.provider,
            mock
        )
    }
}
