/*
 * Snaps a horizontal list onto an item when scrolling stops. onScrolled adds up the horizontal
 * distance moved since the last rest. When the state becomes idle, onScrollStateChanged uses the
 * sign of that sum to pick a target item, starts a CenterSmoothScroller toward it, and resets the
 * sum to zero.
 */
package app.customer.list

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recycler.BaseSmoothScroller
import app.recycler.ScrollListener

class PagingScrollListener : ScrollListener() {
    var pendingScrollDistance = 0
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // In left-to-right layout a negative sum counts as scrolling right, and in
            // right-to-left layout a positive sum does. A zero sum counts as scrolling left in
            // both.
            val scrollRightNotLeft =
                if (recyclerView.layoutDirection == View.LAYOUT_DIRECTION_LTR)
                    pendingScrollDistance < 0
                else
                    pendingScrollDistance > 0
            val l = recyclerView.layoutManager as LinearLayoutManager
            var newPos: Int = 0
            val P = IntArray(2)
            for (i in 0 until recyclerView.childCount) {
                val v = l.v(i)!!
                // The threshold is three quarters of the child's width when scrolling right and
                // one quarter otherwise. For a 400 px child that is 300 or 100.
                val off = (v.width * if (scrollRightNotLeft) 0.75f else 0.25f).toInt()
                v.getLocationInWindow(P)
                if (recyclerView.layoutDirection == View.LAYOUT_DIRECTION_RTL)
                    // In right-to-left layout the x position is mirrored against the list's width
                    // before the comparison.
                    P[0] = recyclerView.width - P[0] - v.width
                // The first child whose x plus threshold lies past 0 becomes the target. For
                // example, a 400 px child at -250 passes with a threshold of 300 but not with 100.
                // If no child passes, the target stays 0.
                if (P[0] + off > 0) {
                    newPos = i + RecyclerView.M(l.v(0)!!)
                    break
                }
            }
            val smoothScroller: BaseSmoothScroller = CenterSmoothScroller(recyclerView, 1)
            smoothScroller.targetPosition = newPos
            l.G0(smoothScroller)
            pendingScrollDistance = 0
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        pendingScrollDistance += dx
    }
}
