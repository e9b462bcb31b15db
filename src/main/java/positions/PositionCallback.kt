// Written from its callers: payment.checkout.TaskFactory cases 5 (kind 12) and 6 (kind 13).
package positions

import app.rx.MaybeStream
import java.util.function.Function

/**
 * Follows a found value with the maybe that gives it: kind 12 for a map lookup (repository, point,
 * zoom), kind 13 for a stored location (repository, trip, location). A null value gives no value.
 */
class PositionCallback(
    @JvmField val repository: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int
) : Function<Any?, Any?> {
    override fun apply(value: Any?): Any? = MaybeStream.of(value)
}
