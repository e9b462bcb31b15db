// Written from its callers: app.order.events.TripPresenter
package callbacks

import app.functional.ValueConsumer

/** Passes an error to the reporter; kind names the call site. */
class ErrorCallback(@JvmField val reporter: Any?, @JvmField val kind: Int) : ValueConsumer<Any?>, Vh.f_2 {
    override fun accept(eventData: Any?) {
        val r = reporter
        if (r is ValueConsumer<*>) {
            @Suppress("UNCHECKED_CAST")
            (r as ValueConsumer<Any?>).accept(eventData)
        } else if (r is app.logging.Logger2) {
            // The trip screen's reporter is its logger (OrderNavigationBase.errorReporter).
            r.error(eventData as Throwable)
        }
    }
}
