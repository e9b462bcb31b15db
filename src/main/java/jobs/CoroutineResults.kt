package jobs

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Markers and helpers for a coroutine's completion state: [NO_RESULT] means the coroutine has no
 * result yet (the caller treats it as suspended); a [Box] holds a state that must not be mistaken
 * for a marker, and [unwrap] takes it out.
 */
object CoroutineResults {
    @JvmField
    val NO_RESULT: Any = Marker("NO_RESULT")

    class Box(@JvmField val state: Any?)

    @JvmStatic
    fun unwrap(state: Any?): Any? = if (state is Box) state.state else state

    private class Marker(private val name: String) {
        override fun toString(): String = "<$name>"
    }

    /**
     * Starts [block] in [scope]. In [mask], bit 1 means no context was given (none is added) and
     * bit 2 that no start mode was given (DEFAULT).
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job {
        val extra = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        val mode = if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start
        return scope.launch(extra, mode, block)
    }
}
