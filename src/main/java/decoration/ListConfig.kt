package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a list's rows: a gap of the dimension [spacingRes] below rows, between rows only
 * ([ActionItemSpacing.BETWEEN], also when [spacing] is null) or after the last row too.
 */
class ListConfig(context: Context, spacingRes: Int, private val spacing: ActionItemSpacing?) :
    RecyclerView.ItemDecoration() {
    private val gap = context.resources.getDimensionPixelSize(spacingRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        val last = position == count - 1
        val withGap = position != RecyclerView.NO_POSITION &&
            (!last || spacing == ActionItemSpacing.BETWEEN_AND_AT_THE_END)
        outRect.set(0, 0, 0, if (withGap) gap else 0)
    }
}
