package app.ui.dims

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a horizontal list to the item nearest its centre once a scroll comes to rest; the smooth
 * scroller that moves it comes fresh from scrollerFactory each time.
 */
class SnapScrollListener(private val scrollerFactory: Function0<Any?>) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val manager = recyclerView.layoutManager ?: return
        val center = recyclerView.width / 2
        var nearest: View? = null
        var nearestDistance = Int.MAX_VALUE
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val distance = Math.abs(child.left + child.width / 2 - center)
            if (distance < nearestDistance) {
                nearest = child
                nearestDistance = distance
            }
        }
        // Already centred (or empty): nothing to do, so the snap's own idle state does not loop.
        if (nearest == null || nearestDistance == 0) return
        val position = recyclerView.getChildAdapterPosition(nearest)
        if (position == RecyclerView.NO_POSITION) return
        val scroller = scrollerFactory.invoke() as RecyclerView.SmoothScroller
        scroller.targetPosition = position
        manager.startSmoothScroll(scroller)
    }
}
