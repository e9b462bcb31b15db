// Written from its caller: payment.checkout.TaskFactory case 6 (reads the location repository's store).
package loaders

import java.util.concurrent.Callable
import java.util.function.Supplier

/** Reads the location held by a store. */
class LocationCallable(@JvmField val store: Any?, @JvmField val kind: Int) : Callable<Any?> {
    override fun call(): Any? = when (store) {
        is Callable<*> -> store.call()
        is Supplier<*> -> store.get()
        else -> store
    }
}
