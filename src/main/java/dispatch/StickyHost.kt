package dispatch

/**
 * A view that stays stuck (a header or a bar) and is drawn above the elevation of its ancestors:
 * state keeps its configuration and the offset it is drawn at; refresh redraws it after the offset changed.
 */
interface StickyHost {
    val state: State

    fun refresh()

    /** The sticking configuration (null: not configured yet) and the current elevation offset. */
    class State {
        @JvmField
        var config: Config? = null

        @JvmField
        var offset: Float = 0f
    }

    /** Whether the view sticks at all. */
    class Config(@JvmField val enabled: Boolean)
}
