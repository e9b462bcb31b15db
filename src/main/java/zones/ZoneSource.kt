// Written from its caller: payment.checkout.TaskFactory case 4 (the geocoding backend behind GeocodingSource).
package zones

import app.messages.GeoPoint
import java.util.function.Function

/** A backend that looks a point up; the answer is then passed through a mapper. */
interface ZoneSource {
    fun fetch(point: GeoPoint): Result

    /** The backend's answer for one point (null when it has none), or a maybe of the answer to come, mapped when it comes. */
    class Result(@JvmField val value: Any?) {
        fun then(mapper: Function<Any?, Any?>): Any? =
            if (value is app.rx.MaybeStream<*>) app.operators.MaybeTransform(value, { mapper.apply(it) }, 1) else mapper.apply(value)
    }
}
