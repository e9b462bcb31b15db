// Stand-in for stripe-android's hosted checkout cancel step (an AAR-only library's coroutine body), under the name the app's code uses.
package cancel

import checkout.CheckoutViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine body run when a deferred-intent checkout reaches its cancel url (kind 8): the
 * checkout ends canceled. [continuation] is unused.
 */
class CancelTask(
    @JvmField val viewModel: CheckoutViewModel,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.finish("canceled")
    }
}
