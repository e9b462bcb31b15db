/*
 * Turns a list of (state set, value) pairs into an Android state list, keeping the list order.
 */
package ui.colors

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import app.core.BaseHandler

// kind 0 builds a ColorStateList, any other kind a StateListDrawable
class StateListBuilder(val kind: Int) : BaseHandler(0, false) {
    /**
     * ColorStateList and StateListDrawable both use the first entry whose state set matches, so
     * earlier entries win. With kind 0 each value must be a Number, with any other kind a
     * Drawable, or the casts fail.
     */
    override fun buildFromList(entries: ArrayList<Pair<IntArray?, Any?>>): Any =
        when (kind) {
            0 -> {
                val states = Array(entries.size) { i ->
                    (entries[i] as Pair<IntArray, Number>).first
                }
                ColorStateList(states, IntArray(entries.size) { i ->
                    (entries[i] as Pair<IntArray, Number>).second.toInt()
                })
            }
            else -> {
                val listDrawable = StateListDrawable()
                var i = 0
                val n = entries.size
                while (i < n) {
                    val entry = entries[i] as Pair<IntArray, Drawable>
                    listDrawable.addState(entry.first, entry.second)
                    i++
                }
                listDrawable
            }
        }

}
