// Stand-in for stripe-android's hosted checkout finishing step for a deferred intent (an AAR-only library's coroutine body), under the name the app's code uses.
package checkout

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine body run when a deferred-intent checkout reaches its return [url]: the checkout
 * ends completed, with the url as the last one it went to. [continuation] is unused.
 */
class DeferredFinishTask(
    @JvmField val url: String,
    @JvmField val viewModel: CheckoutViewModel,
    @JvmField val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigatedUrl = url
        viewModel.finish("completed")
    }
}
