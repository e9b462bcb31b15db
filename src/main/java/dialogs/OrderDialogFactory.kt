// Written from its callers: app.order.events.TripPresenter
package dialogs

/** Builds one of the trip dialogs about an order; kind picks which. */
class OrderDialogFactory(@JvmField val dialogs: TripDialogs, @JvmField val order: Any?, @JvmField val kind: Int)
