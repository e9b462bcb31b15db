// The gap between the rows of a vertical list: a row gets the gap above it when the pair test (previous
// row holder, this row holder) passes, or always without a test. The gap is the dimension given, else
// the default list gap.
package app.list

import I0.K_2
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import avas.ride.taxi.maldives.passenger.R

class ListConfig(
    context: Context,
    spacingRes: Int?,
    private val gapBetween: ((Any?, Any?) -> Any?)?,
) : K_2() {
    val spacing: Int = context.resources.getDimensionPixelSize(spacingRes ?: DEFAULT_SPACING)

    override fun d(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, 0)
        val position = parent.getChildAdapterPosition(view)
        // The first row, and a row with no position, get no gap.
        if (position <= 0) return
        val test = gapBetween
        if (test != null) {
            val previous = parent.findViewHolderForAdapterPosition(position - 1)
            val current = parent.getChildViewHolder(view)
            if (test(previous, current) != true) return
        }
        outRect.top = spacing
    }

    companion object {
        /** The default gap between list items (the same dimension the spacing decorations use). */
        const val DEFAULT_SPACING = R.dimen.spacing_s
    }
}
