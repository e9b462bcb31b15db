package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** Stand-in for androidx.lifecycle: a coroutine scope tied to a [lifecycle]. */
abstract class LifecycleCoroutineScope : CoroutineScope {
    abstract val lifecycle: Lifecycle
}
