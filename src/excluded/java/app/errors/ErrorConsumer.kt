// Written from its caller: app.notifications.NotificationClearTracker (kind 6, the session orders filtered by OrderFilter).
package app.errors

import app.functional.ValueConsumer
import app.notifications.NotificationClearTracker
import app.passenger.PassengerOrder

/**
 * Consumes values for target; kind picks the branch. Kind 6: a session order that reached the
 * tracker's filtered stream (one carrying byPassenger) has its notification dismissed.
 */
class ErrorConsumer(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : ValueConsumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            6 -> {
                val order = value as PassengerOrder
                val id = order.details().id ?: return
                (target as NotificationClearTracker).dismiss(id.toString())
            }
            else -> throw IllegalStateException("ErrorConsumer kind $kind")
        }
    }
}
