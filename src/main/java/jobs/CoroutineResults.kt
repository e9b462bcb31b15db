package jobs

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
}
