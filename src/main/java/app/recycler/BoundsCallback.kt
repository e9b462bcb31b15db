package app.recycler

import android.view.View

/**
 * What a bounds check reads from a list's layout: its children, their edges and the space left.
 * Horizontal lists name the reads getCount (start padding), getRemainingSpace (end edge),
 * getItemLeft and getItemRight; vertical lists getItemCount, getScrollRange, getTopDecoration and
 * getBottomDecoration. An implementer overrides one name of each pair; the other forwards to it.
 */
interface BoundsCallback {
    fun getChildAt(index: Int): View?

    fun getCount(): Int = getItemCount()

    fun getItemLeft(view: View): Int = getTopDecoration(view)

    fun getItemRight(view: View): Int = getBottomDecoration(view)

    fun getRemainingSpace(): Int = getScrollRange()

    fun getItemCount(): Int = getCount()

    fun getTopDecoration(child: View): Int = getItemLeft(child)

    fun getBottomDecoration(child: View): Int = getItemRight(child)

    fun getScrollRange(): Int = getRemainingSpace()
}
