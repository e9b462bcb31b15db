// Written from its callers: app.order.events.TripPresenter
package dialogs

/** Builds a trip dialog with no arguments; kind picks which. */
class DialogFactory(@JvmField val dialogs: TripDialogs, @JvmField val kind: Int)
