package app.section

import I0.K_2
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Padding around list items (dimension resources): horiId on both sides of every item, vertId
 * between items, and bottomId below the last one.
 */
class ListSpacingConfig(
    resources: Resources,
    bottomId: Int,
    horiId: Int,
    vertId: Int
) : K_2() {
    val bottom = resources.getDimensionPixelSize(bottomId)
    val horizontal = resources.getDimensionPixelSize(horiId)
    val vertical = resources.getDimensionPixelSize(vertId)

    override fun d(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = RecyclerView.M(view)
        if (position == -1) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val last = position >= state.b() - 1
        outRect.set(horizontal, if (position == 0) 0 else vertical, horizontal, if (last) bottom else 0)
    }
}
