/*
 * When scrolling stops, chooses a child from the direction of the drag since the last stop and
 * hands its position to the shared CenterSmoothScroller. onScrolled sums dx while the list moves.
 * The idle state uses the sum and then clears it, so each settle judges only the latest drag.
 */
package app.customer.list

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CenterSnapScrollListener(
        private val smoothScroller: CenterSmoothScroller
) : RecyclerView.OnScrollListener() {

    private var scrolledDistance = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // A negative sum in LTR, or a positive one in RTL, means the content moved toward the
            // end.
            val isRight = if (recyclerView.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                scrolledDistance < 0
            } else {
                scrolledDistance > 0
            }

            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            val nearestChildPosition = with(linearLayoutManager) {
                val location = IntArray(2)
                var nearestChildSize = 0

                (0 until recyclerView.childCount).firstOrNull { index ->
                    val child = v(index)!!

                    // The test point sits 75% into the child for that direction and 25% otherwise.
                    // For example, with width 200 and x -120, the point is at 150 and -120 + 150 =
                    // 30 > 0, so that child is chosen.
                    nearestChildSize = (child.width * if (isRight) .75f else .25f).toInt()
                    child.getLocationInWindow(location)

                    // Mirror the x coordinate in right-to-left layouts.
                    if (recyclerView.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                        location[0] = recyclerView.width - location[0] - child.width
                    }

                    location[0] + nearestChildSize > 0
                }?.let { positionOffset ->
                    RecyclerView.M(v(0)!!) + positionOffset
                } ?: 0
            }

            smoothScroller.apply {
                a = nearestChildPosition
            }.also {
                // The scroller is reused, so its a is overwritten each time before being passed to
                // G0.
                linearLayoutManager.G0(it)
            }

            scrolledDistance = 0
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        scrolledDistance += dx
    }
}
