/*
 * Turns dimension resources into pixel gaps for a linear list; each one is read once at
 * construction and truncated to whole pixels. For each row, d picks a leading and a trailing gap
 * from the row's position. It then places them on the sides of outRect according to the layout
 * manager's orientation, the layout direction and stackFromEnd.
 */
package app.swipe

import I0.K_2
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import avas.ride.taxi.maldives.passenger.R

// Gap between items, plus optional gaps before the first and after the last item
class ListSpacingConfig @JvmOverloads constructor(resources: Resources, resId: Int = R.dimen.spacing_s,
                        resEnd: Int? = null, spacingDefault: Int? = resEnd
) : K_2() {
    val spacingStart = resources.getDimension(resId).toInt()
    val spacingEnd = resEnd?.let { resources.getDimension(it).toInt() } ?: 0
    val spacingDefault = spacingDefault?.let { resources.getDimension(it).toInt() } ?: 0

    override fun d(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = RecyclerView.M(view)
        if (pos == -1) return
        val manager = parent.layoutManager as LinearLayoutManager
        val orientation = manager.p
        val stackFromEnd = manager.t

        // With c at 5, row 0 gets spacingEnd before and spacingStart after, and rows 1 to 3 get 0
        // before and spacingStart after. Row 4 gets 0 before and spacingDefault after.
        // spacingDefault falls back to resEnd, so the last row's gap matches the first row's
        // unless it is given.
        val c = state.b()
        val left = if (pos == 0) {
            spacingEnd
        } else 0
        val right = if (pos < c - 1) {
            spacingStart
        } else {
            spacingDefault
        }
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            if (parent.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                outRect.left = left
                outRect.right = right
            } else {
                outRect.left = right
                outRect.right = left
            }
        } else {
            if (!stackFromEnd) {
                outRect.top = left
                outRect.bottom = right
            } else {
                outRect.top = right
                outRect.bottom = left
            }
        }
    }
}
