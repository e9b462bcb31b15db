@file:JvmName("WhenLaidOut")

package views

import android.view.View

/**
 * Runs action with the view once it has a size: at once when it is already laid out, else after
 * its next layout.
 */
fun <T : View> T.whenLaidOut(action: (T) -> Unit) {
    if (isLaidOut && !isLayoutRequested) {
        action(this)
        return
    }
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            view.removeOnLayoutChangeListener(this)
            @Suppress("UNCHECKED_CAST")
            action(view as T)
        }
    })
}
