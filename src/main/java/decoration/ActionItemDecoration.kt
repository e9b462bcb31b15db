package decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Thin divider lines under list rows, inset from the start edge. The rows that get one are chosen
 * either by a test on the row's holder, or by a spacing rule: between rows, or between rows and
 * after the last one too. heightRes and insetRes are dimension resources.
 */
class ActionItemDecoration private constructor(
    context: Context,
    heightRes: Int,
    insetRes: Int,
    color: Int,
    private val hasDivider: (RecyclerView, View) -> Boolean
) : RecyclerView.ItemDecoration() {

    private val height = context.resources.getDimensionPixelSize(heightRes)
    private val inset = context.resources.getDimensionPixelSize(insetRes)
    private val paint = Paint().apply {
        this.color = color
        style = Paint.Style.FILL
    }

    constructor(
        context: Context,
        heightRes: Int,
        insetRes: Int,
        color: Int,
        test: (RecyclerView.ViewHolder) -> Boolean
    ) : this(context, heightRes, insetRes, color, { parent: RecyclerView, child: View ->
        test(parent.getChildViewHolder(child))
    })

    constructor(
        context: Context,
        heightRes: Int,
        insetRes: Int,
        color: Int,
        spacing: ActionItemSpacing
    ) : this(context, heightRes, insetRes, color, { parent: RecyclerView, child: View ->
        val position = parent.getChildAdapterPosition(child)
        val count = parent.adapter?.itemCount ?: 0
        position >= 0 && (position < count - 1 || spacing == ActionItemSpacing.BETWEEN_AND_AT_THE_END)
    })

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (hasDivider(parent, view)) height else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val rtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent, child)) continue
            val top = child.bottom.toFloat()
            val left = if (rtl) parent.paddingLeft.toFloat() else (parent.paddingLeft + inset).toFloat()
            val right = if (rtl) (parent.width - parent.paddingRight - inset).toFloat() else (parent.width - parent.paddingRight).toFloat()
            c.drawRect(left, top, right, top + height, paint)
        }
    }
}
