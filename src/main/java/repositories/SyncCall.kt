// Written from its callers: app.order.events.TripPresenter
package repositories

import java.util.concurrent.Callable

/** Runs a sync source as a call; a Runnable source is run, any other value is returned. */
class SyncCall(@JvmField val source: Any?, @JvmField val kind: Int) : Callable<Any?> {
    override fun call(): Any? {
        val s = source
        if (s is Runnable) { s.run(); return null }
        if (s is Callable<*>) return s.call()
        return s
    }
}
