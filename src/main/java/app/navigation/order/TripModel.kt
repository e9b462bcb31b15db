// Written from its callers: app.order.events.TripPresenter
package app.navigation.order

/**
 * The streams and settings of the trip screen's order, as the trip presenter subscribes to them: the
 * session's changed orders, and the session's settings for the SOS phone (as the checkout screen reads it).
 */
class TripModel(session: app.passenger.TradeSessionController) {
    /** A value the map reads. */
    class Setting(@JvmField var current: Any?) {
        fun value(): Any? = current
    }

    /** The car's state on the map. */
    class CarState {
        @JvmField val positions: ri.b_2 = ri.b_2.H()
    }

    @JvmField val mapStyle = Setting(null)
    @JvmField val orderEvents: ri.b_2 = ri.b_2.H()
    @JvmField val driverArrivals: ri.b_2 = ri.b_2.H()
    /** The drivers' locations as the server pushes them (PartyLocationNotification 31: geo.LocationPair), of which the trip presenter follows its driver's. */
    @JvmField val tipsUpdates: Sh.l = session.participantLocations
    @JvmField val carState = CarState()
    @JvmField val paymentUpdates: ri.b_2 = ri.b_2.H()
    /** The session's orders as they change (each order the server pushes), of which the trip presenter follows its own. */
    @JvmField val transferUpdates: Sh.l = session.orderUpdated
    @JvmField val routeUpdates: ri.b_2 = ri.b_2.H()
    @JvmField var config: Any? = object : orderstate.AppConfig {
        override val sosPhone get() = session.serverSettings?.emergencyPhone
    }
}
