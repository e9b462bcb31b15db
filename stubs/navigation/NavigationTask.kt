// Stand-in for stripe-android's hosted checkout navigation step (an AAR-only library's coroutine body), under the name the app's code uses.
package navigation

import checkout.CheckoutViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine body run when a checkout page goes to a url that is neither its return nor its
 * cancel url (kind 19): the checkout goes on, with [url] as the last url it went to. [continuation]
 * is unused.
 */
class NavigationTask(
    @JvmField val viewModel: CheckoutViewModel,
    @JvmField val url: String,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigatedUrl = url
    }
}
