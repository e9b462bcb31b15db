package app.phone2

import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View

import java.util.ArrayList

/**
 * Touch delegate that delegates touch events to a list of other [TouchDelegate]s.
 * Events are forwarded to each delegate in the list, and the delegate notifies whether
 * the event was consumed or not.
 *
 * @param initialView The view to forward the touch events to.
 */
internal class CompositeTouchDelegate(initialView: View) : TouchDelegate(null, initialView) {

    @JvmField
    val delegates: ArrayList<TouchDelegate> = ArrayList()

    override fun onTouchEvent(event: MotionEvent): Boolean {
        var returnValue = false
        val originalX = event.x
        val originalY = event.y
        // Each delegate may move the event, so its location is reset before every call. Every
        // delegate runs even after one consumes the event.
        delegates.forEach { delegate ->
            event.setLocation(originalX, originalY)
            if (delegate.onTouchEvent(event)) returnValue = true
        }
        // True if any delegate consumed the event, not just the last one.
        return returnValue
    }
}
