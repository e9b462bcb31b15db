/*
 * Turns a single tap on a list child into a smooth scroll to that child. b passes an event to the
 * gesture detector only when it falls on a child. On a single tap up, b sets the shared scroller's
 * a to M of that child and passes the scroller to the layout manager's G0.
 */
package app.customer.list

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerTouchListener(
    private val recyclerView: RecyclerView,
    private val smoothScroller: CenterSmoothScroller
) : RecyclerView.OnItemTouchListener {
    private val gestureDetector =
        GestureDetector(recyclerView.context, SingleTapListener())

    override fun a(recyclerView: RecyclerView, e: MotionEvent) {}

    override fun b(recyclerView: RecyclerView, e: MotionEvent): Boolean {
        val childView = recyclerView.findChildViewUnder(e.x, e.y)

        // Because of the short-circuit, the detector never sees events that fall outside a child.
        if (childView != null && gestureDetector.onTouchEvent(e)) {
            val newPosition = RecyclerView.M(childView)
            // Uses the list given to the constructor, not the parameter, to get the layout
            // manager.
            val linearLayoutManager = this@RecyclerTouchListener.recyclerView.layoutManager as LinearLayoutManager

            smoothScroller.apply {
                a = newPosition
            }.also {
                linearLayoutManager.G0(it)
            }
        }

        // Returns false for every event, whether or not it was a tap.
        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
