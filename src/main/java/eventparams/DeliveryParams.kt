// Written from its callers: app.order.events.TripPresenter
package eventparams

import events.FormParams
import java.util.function.Consumer

/**
 * Parameters of an analytics event sent with a given delivery (INSTANTLY: at once). kind is the
 * tag the calling screen gives its event; it is not sent.
 */
class DeliveryParams(@JvmField val delivery: Any?, @JvmField val kind: Int) : Consumer<Any?> {
    override fun accept(params: Any?) {
        (params as FormParams).strings["delivery"] = delivery.toString()
    }
}
