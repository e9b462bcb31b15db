package orders

import app.messages.EntityId
import app.messages.Money
import app.messages.PaymentMethod

/**
 * The order the passenger is putting together, before it is sent: tariff, payment, route and stops,
 * and the extras chosen for the ride.
 */
class OrderDraft {
    /** A chosen place of a stop; reference is the provider's id for it (may be blank). */
    class StopPlace(@JvmField val reference: String?)

    /** One stop of the route, in order; the first is the pickup. */
    class Stop(@JvmField val place: StopPlace?)

    @JvmField var tariffId: EntityId? = null
    @JvmField var paymentMethod: PaymentMethod? = null
    @JvmField var route: Any? = null
    @JvmField val stops: MutableList<Stop> = ArrayList()
    @JvmField var comment: String? = null
    @JvmField var scheduledTime: Long? = null
    @JvmField var passengerCount: Int? = null
    @JvmField var promoCode: String? = null
    @JvmField var vehicleOptions: List<Any?>? = null
    @JvmField var services: List<Any?>? = null
    @JvmField var bonus: Money? = null

    fun waypointCount(): Int = stops.size

    fun waypoint(index: Int): Stop = stops[index]
}
