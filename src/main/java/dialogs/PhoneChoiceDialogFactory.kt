// Written from its callers: app.order.events.TripPresenter
package dialogs

/** Builds the dialog choosing between two phone numbers. */
class PhoneChoiceDialogFactory(
    @JvmField val dialogs: TripDialogs,
    @JvmField val first: String,
    @JvmField val second: String,
    @JvmField val kind: Int,
)
