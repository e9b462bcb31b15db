// The gaps of a horizontal row list (the product list, mode 0; the service types, mode 1): an edge gap before the first and after the last item, an item gap between items.
package app.ui.dims

import I0.K_2
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.customer.R

class ItemSpacingDecoration(resources: Resources, val mode: Int) : K_2() {
    private val edgeSpacing = resources.getDimensionPixelSize(R.dimen.list_edge_spacing_x)
    private val itemSpacing = resources.getDimensionPixelSize(R.dimen.list_spacing_x)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, 0)
        val position = parent.getChildAdapterPosition(view)
        // A row being removed has no position and gets no gap.
        if (position == RecyclerView.NO_POSITION) return
        val count = state.itemCount
        val start = if (position == 0) edgeSpacing else itemSpacing
        val end = if (position == count - 1) edgeSpacing else 0
        // Start and end follow the layout direction: in right-to-left lists the start is the right side.
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            outRect.right = start
            outRect.left = end
        } else {
            outRect.left = start
            outRect.right = end
        }
    }
}
