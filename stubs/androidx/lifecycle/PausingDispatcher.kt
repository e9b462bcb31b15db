package androidx.lifecycle

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Stand-in for androidx.lifecycle: runs [block] once the lifecycle is at least RESUMED. */
suspend fun <T> Lifecycle.whenResumed(block: suspend CoroutineScope.() -> T): T =
    whenStateAtLeast(Lifecycle.State.RESUMED, block)

/** Stand-in for androidx.lifecycle: runs [block] once the lifecycle is at least STARTED. */
suspend fun <T> Lifecycle.whenStarted(block: suspend CoroutineScope.() -> T): T =
    whenStateAtLeast(Lifecycle.State.STARTED, block)

/** Waits until the lifecycle reaches [minState] (cancelled if it is destroyed first), then runs [block]. */
suspend fun <T> Lifecycle.whenStateAtLeast(minState: Lifecycle.State, block: suspend CoroutineScope.() -> T): T {
    if (!currentState.isAtLeast(minState)) {
        suspendCancellableCoroutine<Unit> { cont ->
            val lifecycle = this
            val observer = object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    val state = lifecycle.currentState
                    if (state == Lifecycle.State.DESTROYED) {
                        lifecycle.removeObserver(this)
                        if (cont.isActive) cont.resumeWithException(CancellationException("Lifecycle destroyed"))
                    } else if (state.isAtLeast(minState)) {
                        lifecycle.removeObserver(this)
                        if (cont.isActive) cont.resume(Unit)
                    }
                }
            }
            if (currentState == Lifecycle.State.DESTROYED) {
                cont.resumeWithException(CancellationException("Lifecycle destroyed"))
            } else {
                addObserver(observer)
                cont.invokeOnCancellation { removeObserver(observer) }
            }
        }
    }
    return coroutineScope(block)
}
