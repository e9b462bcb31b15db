// Written from its callers: app.order.events.TripPresenter
package icons

/** Marker icons per car class. */
object CarIcons {
    @JvmStatic
    fun iconFor(carClass: Any?): Int = 0
}
