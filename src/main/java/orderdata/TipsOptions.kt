// Written from its callers: app.order.events.TripPresenter
package orderdata

/** The tip amounts offered on the trip screen. */
class TipsOptions {
    companion object {
        @JvmField val amounts: List<Double> = listOf(1.0, 2.0, 5.0)
    }
}
