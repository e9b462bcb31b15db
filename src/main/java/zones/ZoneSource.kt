// Written from its caller: payment.checkout.TaskFactory case 4 (the geocoding backend behind GeocodingSource).
package zones

import app.messages.GeoPoint
import java.util.function.Function

/** A backend that looks a point up; the answer is then passed through a mapper. */
interface ZoneSource {
    fun fetch(point: GeoPoint): Result

    /** The backend's answer for one point (null when it has none). */
    class Result(@JvmField val value: Any?) {
        fun then(mapper: Function<Any?, Any?>): Any? = mapper.apply(value)
    }
}
