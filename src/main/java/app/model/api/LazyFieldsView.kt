package app.model.api


import kotlin.LazyThreadSafetyMode
import android.app.Activity
import android.view.View
import app.ui.EnableableView
import app.widget.BaseHolder

open class LazyFieldsView @JvmOverloads constructor(activity: Activity, layoutId: Int) : BaseHolder(activity, layoutId), EnableableView {
    /** The held view (view), under the name LayoutFactory finds the lazy fields under. */
    @JvmField
    val container: View = view

    /**
     * NONE skips locking, so these fields must be read only from the main thread.
     */
    val lazy1: Any? by lazy(LazyThreadSafetyMode.NONE, LayoutFactory(this, 0))
    val lazy2: Any? by lazy(LazyThreadSafetyMode.NONE, LayoutFactory(this, 1))
    val lazy3: Any? by lazy(LazyThreadSafetyMode.NONE, LayoutFactory(this, 2))
}
