package androidx.lifecycle

import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/** Stand-in for androidx.lifecycle: a lifecycle's coroutine scope, cancelled when the lifecycle is destroyed. */
class LifecycleCoroutineScopeImpl(
    override val lifecycle: Lifecycle,
    override val coroutineContext: CoroutineContext,
) : LifecycleCoroutineScope(), LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (lifecycle.currentState <= Lifecycle.State.DESTROYED) {
            lifecycle.removeObserver(this)
            coroutineContext.cancel(null)
        }
    }
}
