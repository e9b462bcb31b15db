/*
 * Widens childView's touch area by the slops on each side and registers it with parentView. As a
 * Runnable, it can be posted to run after layout, when getHitRect gives real bounds in parent
 * coordinates. The parent keeps one CompositeTouchDelegate that wraps any earlier plain delegate,
 * so existing delegates keep working.
 */
package app.imagepicker

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import app.phone2.CompositeTouchDelegate

class TouchAreaExpander(
    val verticalSlop: Int,
    val horizontalSlop: Int,
    val childView: View,
    val parentView: View
) : Runnable {
    override fun run() {
        val hitRect = Rect()
        childView.getHitRect(hitRect)

        // For example, a hit rect from 100 to 140 vertically with verticalSlop 12 becomes 88 to
        // 152.
        hitRect.top -= verticalSlop
        hitRect.bottom += verticalSlop
        hitRect.left -= horizontalSlop
        hitRect.right += horizontalSlop

        val touchDelegate = parentView.getTouchDelegate()
        if (touchDelegate !is CompositeTouchDelegate) {
            // Wrap the parent's existing delegate so it keeps working
            CompositeTouchDelegate(childView).also {
                if (touchDelegate != null) {
                    it.delegates.add(touchDelegate)
                }
                parentView.setTouchDelegate(it)
            }
        }
        (parentView.getTouchDelegate() as CompositeTouchDelegate).delegates.add(TouchDelegate(hitRect, childView))
    }
}
