package lists

import I0.K_2
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps around list items along the list's direction: betweenItems (a dimension resource) between
 * neighbours, and atEdges before the first item and after the last one. A horizontal linear list
 * gets the gaps on the start and end sides of its items, any other list above and below them.
 */
class ItemSpacing(
    resources: Resources,
    betweenItems: Int,
    atEdges: Int
) : K_2() {
    val between = resources.getDimensionPixelSize(betweenItems)
    val edge = resources.getDimensionPixelSize(atEdges)

    override fun d(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = RecyclerView.M(view)
        if (position == -1) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val count = state.b()
        // Each neighbour pair shares one gap: every item but the first takes half before it and
        // every item but the last half after it; the first and last get the edge gap outside.
        val before = if (position == 0) edge else between / 2
        val after = if (position >= count - 1) edge else between - between / 2
        val layoutManager = parent.layoutManager
        val horizontal = layoutManager is LinearLayoutManager &&
            layoutManager.orientation == LinearLayoutManager.HORIZONTAL
        if (horizontal) {
            val rtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
            if (rtl) outRect.set(after, 0, before, 0) else outRect.set(before, 0, after, 0)
        } else {
            outRect.set(0, before, 0, after)
        }
    }
}
