package views

import android.view.View

/**
 * Takes a child view to add to its container.
 */
fun interface ChildViewSink {
    fun addChildView(view: View)
}
