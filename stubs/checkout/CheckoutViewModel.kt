// Stand-in for stripe-android's hosted checkout view model (an AAR-only library), under the name the app's code uses.
package checkout

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * A hosted checkout page's state: [mode] is what it was opened for (a payment, a setup or a deferred
 * intent), [dispatcher] where its finishing work runs. [outcome] is what it ended with ("completed",
 * "canceled") or null while it runs; [navigatedUrl] is the last url it was sent on to.
 */
class CheckoutViewModel @JvmOverloads constructor(
    @JvmField val mode: Any?,
    @JvmField val dispatcher: CoroutineContext = Dispatchers.IO,
) {
    @JvmField
    @Volatile
    var outcome: String? = null

    @JvmField
    @Volatile
    var navigatedUrl: String? = null

    /** Ends the checkout with [result]; a checkout that has ended keeps its first outcome. */
    fun finish(result: String) {
        synchronized(this) {
            if (outcome == null) outcome = result
        }
    }
}
