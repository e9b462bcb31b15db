package app.lists

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a list's rows, from two dimension resources: [edgeSpacingRes] before the first row
 * and after the last, [itemSpacingRes] between rows. It runs along the list's orientation
 * (horizontal lists space left and right, others top and bottom).
 */
class ListSpacing(resources: Resources, edgeSpacingRes: Int, itemSpacingRes: Int) : RecyclerView.ItemDecoration() {
    private val edgeSpacing = resources.getDimensionPixelSize(edgeSpacingRes)
    private val itemSpacing = resources.getDimensionPixelSize(itemSpacingRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val count = state.itemCount
        val before = if (position == 0) edgeSpacing else itemSpacing / 2
        val after = if (position == count - 1) edgeSpacing else itemSpacing - itemSpacing / 2
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) {
            outRect.set(before, 0, after, 0)
        } else {
            outRect.set(0, before, 0, after)
        }
    }
}
