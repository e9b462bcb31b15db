// Written from its callers: app.order.events.TripPresenter
package app.navigation.order

/** The streams and settings of the trip screen's order, as the trip presenter subscribes to them. */
class TripModel {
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
    @JvmField val tipsUpdates: ri.b_2 = ri.b_2.H()
    @JvmField val carState = CarState()
    @JvmField val paymentUpdates: ri.b_2 = ri.b_2.H()
    @JvmField val transferUpdates: ri.b_2 = ri.b_2.H()
    @JvmField val routeUpdates: ri.b_2 = ri.b_2.H()
    @JvmField var config: Any? = null
}
