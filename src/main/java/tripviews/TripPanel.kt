// Written from its callers: app.order.events.TripPresenter
package tripviews

/** The trip screen's bottom panel. */
class TripPanel(@JvmField val cache: Any?, @JvmField val presenter: Any?) {
    @JvmField var destroyed = false
    fun view(): Any? = cache
    fun destroy() { destroyed = true }
}
