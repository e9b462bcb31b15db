/*
 * A list holder whose rows come from a GroupedAdapter built over the given row factory. Swipe is
 * always passed as off, and a StickyHeaderDecoration is added when stickyHeaders is true.
 */
package app.swipe

import I0.K_2
import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.ConfiguredListView
import app.list.StickyHeaderDecoration
import app.list.GroupedAdapter
import app.ui.ListActions
import viewholder.ViewHolderFactory

class SessionStoreHolder(
    activity: Activity, int: Int, listHelper: ViewHolderFactory, manager: LinearLayoutManager? = null,
    spacing: K_2? = null, stickyHeaders: Boolean = false
) : DialogController(activity, int, listHelper, manager, false, spacing), ListActions {
    init {
        if (stickyHeaders) {
            // The cast holds because the superclass constructor runs before this block, and it has
            // already set adapter through createAdapter below, which returns a GroupedAdapter.
            val decoration = StickyHeaderDecoration(adapter as GroupedAdapter)
            (itemView as RecyclerView).i(decoration)
        }
    }
    override fun createAdapter(listHelper: ViewHolderFactory): ConfiguredListView {
        return GroupedAdapter().apply {
            // The adapter asks for a holder with the view type too; this factory makes one kind of row.
            this.viewHolderFactory = listHelper as? viewholder.IndexedViewHolderFactory ?: viewholder.IndexedViewHolderFactory { parent, _ -> listHelper.createViewHolder(parent) }
        }
    }
}
