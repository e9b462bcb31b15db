/*
 * Casts each value to PassengerOrder: test passes orders whose UpdateOrderPassengerMessage has a
 * non-null byPassenger, and accept clears pendingCallback. Any other type makes the cast throw
 * ClassCastException.
 */
package app.notifications

import app.api2.UpdateOrderPassengerMessage
import app.functional.ValueConsumer
import app.functional.ValuePredicate
import app.passenger.PassengerOrder

object OrderFilter : ValuePredicate<Any?>, ValueConsumer<Any?> {
    override fun accept(order: Any?) {
        val order = order as PassengerOrder
        if (order.pendingCallback != null) {
            order.pendingCallback = null
        }
    }
    override fun test(order: Any?): Boolean {
        val order = order as PassengerOrder
        return (order.message as UpdateOrderPassengerMessage).byPassenger != null
    }
}
