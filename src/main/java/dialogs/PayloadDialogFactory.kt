// Written from its callers: app.order.events.TripPresenter
package dialogs

import app.payment4.ComboWorker
import java.util.function.Supplier

/**
 * Builds the trip's add-card screen for the order's payment (the trip's ADD_CARD action): the card screen
 * SlideFactory of that kind builds over the payload, a ComboWorker of the order's payment.
 */
class PayloadDialogFactory(@JvmField val dialogs: app.navigation2.Context2, @JvmField val payload: Any?, @JvmField val kind: Int) :
    Supplier<app.checkout.flow.Controller> {
    override fun get(): app.checkout.flow.Controller = app.navigation2.SlideFactory(dialogs, payload as ComboWorker, kind).get()
}
