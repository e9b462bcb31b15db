package lists

import I0.K_2
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Dividers between list items: each item but the last gets a divider of dividerHeight below it,
 * inset by startMargin and endMargin (dimension resources; endMargin defaults to no inset). The
 * divider is the theme's list divider.
 */
class ListSpacingConfig(
    resources: Resources,
    dividerHeight: Int,
    startMargin: Int,
    endMargin: Int? = null
) : K_2() {
    val height = resources.getDimensionPixelSize(dividerHeight)
    val start = resources.getDimensionPixelSize(startMargin)
    val end = endMargin?.let { resources.getDimensionPixelSize(it) } ?: 0

    override fun d(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = RecyclerView.M(view)
        // The last item gets no divider below it; a view without a position gets no offset.
        if (position == -1 || position >= state.b() - 1) {
            outRect.set(0, 0, 0, 0)
        } else {
            outRect.set(0, 0, 0, height)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = dividerOf(parent) ?: return
        val rtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val left = parent.paddingLeft + if (rtl) end else start
        val right = parent.width - parent.paddingRight - if (rtl) start else end
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = RecyclerView.M(child)
            if (position == -1 || position >= state.b() - 1) continue
            val top = child.bottom
            divider.setBounds(left, top, right, top + height)
            divider.draw(c)
        }
    }

    private fun dividerOf(parent: RecyclerView): Drawable? {
        val values = parent.context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
        try {
            return values.getDrawable(0)
        } finally {
            values.recycle()
        }
    }
}
