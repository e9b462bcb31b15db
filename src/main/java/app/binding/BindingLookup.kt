// Written from its caller (app.payment.threeds2.RetryableTask, kind 14): finds a child view of an inflated layout for its binding.
package app.binding

import android.view.View
import app.viewbinding.ViewFinder

/** View lookups of the layout bindings. */
object BindingLookup {
    /** The view with [id] under [rootView] (not the root itself), or null. */
    @JvmStatic
    fun findChildView(rootView: View, id: Int): View? = ViewFinder.findChildViewById<View>(rootView, id)
}
