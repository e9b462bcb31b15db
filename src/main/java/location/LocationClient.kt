package location

import apifeatures.ApiFeature
import com.google.android.gms.common.api.internal.l

/** Client of the fused location service: the registered callbacks by listener key, the connected service and its features. */
class LocationClient(private val service: LocationService?, private val features: Array<ApiFeature>?) {

    /** Callbacks registered for location updates, by the key of their listener holder. */
    val listeners: HashMap<l, LocationCallbackWrapper> = HashMap()

    /** The features the connected service offers, or null when it did not report them. */
    fun getAvailableFeatures(): Array<ApiFeature>? = features

    /** The connected service; throws when the client is not connected. */
    fun getService(): Any = service ?: throw IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.")

    /** Registers [callback] under [key], replacing any earlier callback of that key. */
    fun register(key: l, callback: LocationCallbackWrapper) {
        synchronized(listeners) { listeners[key] = callback }
    }
}
