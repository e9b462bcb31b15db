/*
 * On every global layout, compares the view's visibility with lastVisibility. Only on a change
 * does it store the new value and report whether the view is now VISIBLE, so the starting value of
 * the ref decides whether the first layout reports.
 */
package app.customer.list

import android.view.View
import android.view.ViewTreeObserver
import kotlin.jvm.internal.Ref

class LayoutVisibilityListener(
        val view: View,
        val lastVisibility: Ref.IntRef,
        val onVisibilityChanged: (Boolean) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (view.visibility != lastVisibility.element) {
            lastVisibility.element = view.visibility

            onVisibilityChanged(view.visibility == View.VISIBLE)
        }
    }
}
