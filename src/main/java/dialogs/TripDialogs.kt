// Written from its callers: app.order.events.TripPresenter
package dialogs

/** The trip screen's dialogs, opened through navigator. */
class TripDialogs(@JvmField val navigator: DialogNavigator) {
    /** Opens the dialog the factory builds; completes once the handler has taken its result. */
    fun showDialog(owner: Any?, factory: Any?, handler: Any?): Sh.a_2 = navigator.open(owner, factory, handler).i()

    open class DialogNavigator {
        /** Opens the dialog and yields its result, empty when the dialog is dismissed. */
        open fun open(owner: Any?, factory: Any?, handler: Any?): Sh.g_2 = Sh.g_2.m(null)
    }
}
