// Written from its callers: app.order.events.TripPresenter
package app.order.events

/** Runs when a started order's search timeout is reached: the trip status is refreshed. */
class SearchTimeoutTask(@JvmField val presenter: TripPresenter) : Runnable {
    /** Whether the task is posted on the main handler. */
    @JvmField var scheduled = false

    override fun run() {
        scheduled = false
        presenter.updateTripStatus()
    }
}
