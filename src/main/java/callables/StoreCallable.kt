// Written from its caller: payment.checkout.TaskFactory case 1 (reads the secure repository's store).
package callables

import java.util.concurrent.Callable
import java.util.function.Supplier

/** Reads the value held by a store; a null value makes the maybe built over it complete empty. */
class StoreCallable(@JvmField val store: Any?, @JvmField val kind: Int) : Callable<Any?> {
    override fun call(): Any? = when (store) {
        is Callable<*> -> store.call()
        is Supplier<*> -> store.get()
        else -> store
    }
}
