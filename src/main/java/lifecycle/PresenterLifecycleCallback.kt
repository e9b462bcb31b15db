// Written from its callers: app.order.events.TripPresenter
package lifecycle

/** Follows a presenter's lifecycle; kind picks what it does. */
class PresenterLifecycleCallback(@JvmField val presenter: Any?, @JvmField val kind: Int)
