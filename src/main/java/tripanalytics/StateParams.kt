// Written from its callers: app.order.events.TripPresenter
package tripanalytics

import events.FormParams
import java.util.function.Consumer

/** Parameters of a trip event naming a state, under "state". kind is the caller's tag; it is not sent. */
class StateParams(@JvmField val state: String, @JvmField val kind: Int) : Consumer<Any?> {
    override fun accept(params: Any?) {
        (params as FormParams).strings["state"] = state
    }
}
