package app.recycler

import android.view.View

/** What a bounds check reads from a list's layout: its children, their edges and the space left. */
interface BoundsCallback {
    fun getChildAt(index: Int): View?

    fun getCount(): Int

    fun getItemLeft(view: View): Int

    fun getItemRight(view: View): Int

    fun getRemainingSpace(): Int
}
