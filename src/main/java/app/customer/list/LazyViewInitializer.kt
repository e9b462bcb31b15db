package app.customer.list

import android.view.View
import android.view.ViewGroup

/**
 * Looks up one view under [itemView] when a holder's lazy property is first read: the child that
 * the holder's kind names, or, when [kind] is a view id, the view with that id.
 */
class LazyViewInitializer(@JvmField val itemView: View, @JvmField val kind: Int) : () -> View? {

    override fun invoke(): View? = when (kind) {
        // kind 3, 4: app/customer/list/DualLazyHolder.kt (its first and second child)
        // kind 5, 6, 7: app/customer/list/TripSectionHolder.kt (its first, second and third child)
        3, 5 -> childAt(0)
        4, 6 -> childAt(1)
        7 -> childAt(2)
        else -> itemView.findViewById(kind)
    }

    private fun childAt(index: Int): View? {
        val group = itemView as? ViewGroup ?: return null
        return if (index < group.childCount) group.getChildAt(index) else null
    }
}
