package ui.colors

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable

/**
 * Builds a state list entry by entry: kind 0 a ColorStateList of colors, kind 1 a
 * StateListDrawable of drawables. A state list uses its first matching entry, so the specific
 * states (disabled, pressed) go before the default.
 */
class ThemedStateListBuilder(private val kind: Int) {
    private val states = ArrayList<IntArray>()
    private val values = ArrayList<Any>()

    /** Adds [value] (a color int for kind 0, a Drawable for kind 1) for the given state; enabled and not pressed is the default entry. */
    fun addState(value: Any, enabled: Boolean = true, pressed: Boolean = false) {
        val state = when {
            !enabled -> intArrayOf(-android.R.attr.state_enabled)
            pressed -> intArrayOf(android.R.attr.state_pressed)
            else -> intArrayOf()
        }
        states.add(state)
        values.add(value)
    }

    fun build(): Any {
        return if (kind == 0) {
            ColorStateList(states.toTypedArray(), IntArray(values.size) { values[it] as Int })
        } else {
            val list = StateListDrawable()
            for (i in values.indices) {
                list.addState(states[i], values[i] as Drawable)
            }
            list
        }
    }
}
