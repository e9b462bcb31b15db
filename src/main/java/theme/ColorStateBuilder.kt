package theme

import android.content.res.ColorStateList

/**
 * Builds a ColorStateList one state at a time, matched in the order added: addState(color, enabled)
 * is for the enabled (true) or disabled (false) state, addState(color) for any state, so it goes last.
 */
class ColorStateBuilder {
    private val states = ArrayList<IntArray>()
    private val colors = ArrayList<Int>()

    fun addState(color: Int, enabled: Boolean): ColorStateBuilder {
        states.add(intArrayOf(if (enabled) android.R.attr.state_enabled else -android.R.attr.state_enabled))
        colors.add(color)
        return this
    }

    fun addState(color: Int): ColorStateBuilder {
        states.add(IntArray(0))
        colors.add(color)
        return this
    }

    fun build(): ColorStateList = ColorStateList(states.toTypedArray(), colors.toIntArray())
}
