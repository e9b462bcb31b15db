package decorations

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [drawable], [height] pixels tall, under every row of a vertical list but the last, and
 * leaves that much room for it.
 */
class DividerDecoration : RecyclerView.ItemDecoration() {
    lateinit var drawable: Drawable

    var height: Int = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = state.itemCount - 1
        outRect.set(0, 0, 0, if (position == RecyclerView.NO_POSITION || position >= last) 0 else height)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (!::drawable.isInitialized || height <= 0) return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val last = state.itemCount - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= last) continue
            val top = child.bottom
            drawable.setBounds(left, top, right, top + height)
            drawable.draw(c)
        }
    }
}
