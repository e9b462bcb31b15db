// Written from its callers: app.order.events.TripPresenter
package app.order.events

import app.functional.ThrowingRunnable

/** The trip presenter's completion actions; kind picks which. */
class OrderActionCallback(@JvmField val owner: TripPresenter, @JvmField val kind: Int) : ThrowingRunnable {
    override fun run() {
        when (kind) {
            // 0: tips request done; 1: details request finished; the progress is hidden and tips refreshed.
            0, 1 -> {
                owner.sendCommand(app.ride.ui.OrderStateCommand.SHOW_PROCESSING_PROGRESS, false)
                owner.updateTipsInfo()
            }
            else -> owner.updateTripState()
        }
    }
}
