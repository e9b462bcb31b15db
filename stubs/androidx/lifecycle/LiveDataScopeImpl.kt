package androidx.lifecycle

import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** Stand-in for androidx.lifecycle: the scope a liveData block runs in; [emit] sets the [target]'s value. */
class LiveDataScopeImpl<T>(val target: CoroutineLiveData<T>, val coroutineContext: CoroutineContext) {

    /** The value the target holds now. */
    val latestValue: T?
        get() = target.value

    suspend fun emit(value: T) {
        withContext(coroutineContext) {
            target.clearSource()
            target.value = value
        }
    }
}
