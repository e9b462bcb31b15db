package app.swipe

import I0.K_2
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ListActions
import viewholder.ListItemConfig
import viewholder.ViewHolderFactory
import app.list.SelectionAdapter

open class DialogView : DialogController, ListActions {

    /**
     * Called during superclass construction, before this class's own initializers.
     */
    override fun createAdapter(listHelper: ViewHolderFactory): SelectionAdapter {
        // The adapter asks for a holder with the view type too; this factory makes one kind of row.
        return SelectionAdapter((listHelper as? viewholder.IndexedViewHolderFactory ?: viewholder.IndexedViewHolderFactory { parent, _ -> listHelper.createViewHolder(parent) }))
    }

    constructor(activity: Activity, int: Int, listHelper: ViewHolderFactory, manager: LinearLayoutManager? = null,
                swipeEnabled: Boolean = false, spacing: K_2? = null) : super(
        activity, int, listHelper, manager, swipeEnabled, spacing
    )
    /**
     * ListSpacingConfig extends K_2, so it is accepted where the superclass expects K_2.
     */
    constructor(view: RecyclerView, listHelper: ListItemConfig,
                layoutManager: LinearLayoutManager?, invertContentOrientation: Boolean,
                spacing: ListSpacingConfig? = null): super(
        view, listHelper, layoutManager, invertContentOrientation, spacing
    )
    /**
     * With no layout manager, setupRecyclerView falls back to a vertical LinearLayoutManager.
     * Swipe is off because false is passed there.
     */
    constructor(view: View, int: Int, listHelper: ViewHolderFactory, layoutManager: LinearLayoutManager? = null,
                spacing: K_2? = null
    ):
            super(
                view,
                int,
                listHelper,
                layoutManager,
                spacing
            )

    /**
     * A list whose rows can be swiped away when [tag] is true (the rows' factory names the drawable
     * shown under a swiped row), with the default layout manager and spacing.
     */
    constructor(activity: Activity, int: Int, listHelper: ViewHolderFactory, tag: Boolean) :
            this(activity, int, listHelper, null, tag, null)

    /**
     * The list with view id [viewId] in the activity, under the names the screens' view factories
     * give it: rows from [itemConfig], its [layoutManager] (none gives a vertical list),
     * [hasFixedSize] for rows that never change the list's size, and the row [spacing].
     */
    constructor(activity: Activity, viewId: Int, itemConfig: ListItemConfig,
                layoutManager: LinearLayoutManager? = null, hasFixedSize: Boolean = false,
                spacing: K_2? = null) : super(activity, viewId, itemConfig, layoutManager, hasFixedSize, spacing)

    /** The same for a list view the caller already holds ([recyclerView]). */
    constructor(recyclerView: RecyclerView, itemConfig: ListItemConfig, layoutManager: LinearLayoutManager?,
                hasFixedSize: Boolean, spacing: K_2?) : super(recyclerView, itemConfig, layoutManager, hasFixedSize, spacing)
}
