// The background location service: started once when its feature is turned on.
package app.location

import java.util.concurrent.atomic.AtomicBoolean

object GeoService {
    @JvmField
    val started = AtomicBoolean(false)

    @JvmStatic
    fun start() {
        started.set(true)
    }
}
