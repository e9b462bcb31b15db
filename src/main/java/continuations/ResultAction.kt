// Written from its caller: payment.checkout.TaskFactory case 3 (kind 11: keeps loaded place details on the entry).
package continuations

import messages.PlaceEntry
import app.functional.ValueConsumer

/** Kind 11: the details given to it are kept on the place entry, so the next request reuses them. */
class ResultAction(@JvmField val kind: Int, @JvmField val repository: Any?, @JvmField val entry: Any?) : ValueConsumer<Any?> {
    override fun accept(value: Any?) {
        (entry as PlaceEntry).details = value
    }
}
