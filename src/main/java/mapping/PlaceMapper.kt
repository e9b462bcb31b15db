// Written from its caller: payment.checkout.TaskFactory case 7 (kind 15: the Places lookup's answer for a nearby record).
package mapping

import java.util.function.Function

/** Kind 15: passes the converted place on as the details of the record the lookup was made for. */
class PlaceMapper(@JvmField val kind: Int, @JvmField val provider: Any?, @JvmField val hint: Any?) : Function<Any?, Any?> {
    override fun apply(value: Any?): Any? = value
}
