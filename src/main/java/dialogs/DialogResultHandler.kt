// Written from its callers: app.order.events.TripPresenter
package dialogs

/** Handles a trip dialog's result; kind picks which dialog it belongs to. */
class DialogResultHandler(@JvmField val dialogs: TripDialogs, @JvmField val kind: Int)
