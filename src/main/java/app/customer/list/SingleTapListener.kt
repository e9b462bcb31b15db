/*
 * Reports each single tap up as handled, so GestureDetector.onTouchEvent returns true for it.
 */
package app.customer.list

import android.view.GestureDetector
import android.view.MotionEvent

class SingleTapListener : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapUp(e: MotionEvent): Boolean = true
}
