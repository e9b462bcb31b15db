/*
 * Adds horizontal offsets around list items. Item spacing goes before the first item, and edge
 * spacing goes after every item but the last. The last item gets whatever width remains, worked
 * out by measuring it on the spot. In RTL layouts the offsets trade sides.
 */
package app.customer.list


import com.lanviren.taxi.customer.R
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(resources: Resources) : RecyclerView.ItemDecoration() {
    private val itemSpacing =
        resources.getDimensionPixelOffset(R.dimen.list_spacing_x)

    private val edgeSpacing =
        resources.getDimensionPixelOffset(R.dimen.list_edge_spacing_x)

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        val adapterPosition = RecyclerView.M(view)

        // Views without a position get no offsets, leaving outRect as the caller passed it.
        if (adapterPosition == RecyclerView.NO_POSITION)
            return

        // The item count comes from state.b() and sets which item counts as the last.
        val itemCount = state.b()

        var leftSpacing = if (adapterPosition == 0)
            itemSpacing
        else
            0

        // The last item gets the remaining width so that it can be scrolled to the start.
        var rightSpacing = if (adapterPosition < itemCount - 1)
            edgeSpacing
        else if (itemCount > 0 && adapterPosition == itemCount - 1) {
            // Measures with UNSPECIFIED specs and lays the view out at its measured size, so
            // view.width holds its natural width even before the list has laid it out.
            view.apply {
                measure(
                    View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
                )
                layout(0, 0, measuredWidth, measuredHeight)
            }

            // Example: parent width 1080, view width 300 and itemSpacing 24 give 756. A view wider
            // than the parent gives a negative offset.
            parent.width - view.width - itemSpacing
        } else
            0

        // Mirror the offsets in right-to-left layouts.
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
            outRect.left = leftSpacing
            outRect.right = rightSpacing
        } else {
            outRect.left = rightSpacing
            outRect.right = leftSpacing
        }
    }
}
