// Stand-in for stripe-android's hosted checkout finishing step (an AAR-only library's coroutine body), under the name the app's code uses.
package checkout

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine body run when a payment (kind 0) or setup (kind 1) checkout reaches its return or
 * cancel url: the checkout ends completed, or canceled when [cancelled]. [continuation] is unused.
 */
class FinishTask(
    @JvmField val viewModel: CheckoutViewModel,
    @JvmField val cancelled: Boolean,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.finish(if (cancelled) "canceled" else "completed")
    }
}
