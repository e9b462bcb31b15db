// Waits for layout passes of a view until a condition on it holds, then stops listening and runs an action once.
package app.util

import android.view.View
import android.view.ViewTreeObserver

class ViewLayoutListener(
    private val condition: (View) -> Boolean,
    private val view: View,
    private val action: Runnable,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (condition(view)) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            action.run()
        }
    }
}
