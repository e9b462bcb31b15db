// Written from its callers: app.order.events.OrderEventHandler
package app.order.events

import functions.Action

/** The trip presenter's actions run when a check completes; kind picks which (2: go to the target). */
class TripActionCallback(@JvmField val owner: TripPresenter, @JvmField val kind: Int) : Action {
    override fun run() {
        when (kind) {
            2 -> owner.navigate()
            else -> owner.updateTripState()
        }
    }
}
