// Written from its callers: app.order.events.TripPresenter
package dialogs

/** Builds a trip dialog from a payload; kind picks which. */
class PayloadDialogFactory(@JvmField val dialogs: TripDialogs, @JvmField val payload: Any?, @JvmField val kind: Int)
