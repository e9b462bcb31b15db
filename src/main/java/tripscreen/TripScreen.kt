// Written from its callers: app.order.events.TripPresenter
package tripscreen

/** The trip screen: its event dispatcher, main handler and navigator, and the order store it reads. */
class TripScreen(@JvmField val dispatcher: Any?, @JvmField val handler: Any?, @JvmField val navigator: Any?) {
    @JvmField var orderStore: orderdata.OrderStore? = null
}
