// Written from its callers: payment.checkout.TaskFactory cases 1 and 2 (maps a stored value for a sync request).
package repository

import java.util.function.Function

/** Maps a value read for a sync request (kind 4: from the store, kind 7: from a storage load) to the value passed on. */
class ResultMapper(@JvmField val request: Any?, @JvmField val kind: Int) : Function<Any?, Any?> {
    override fun apply(value: Any?): Any? = value
}
