// Written from its callers: app.order.events.TripPresenter
package transitions

/** Builds a screen's transition; kind picks which. */
class TransitionFactory(@JvmField val kind: Int)
