// A list of rows (DialogView) whose gaps come from a plain item decoration (ListSpacing) rather than a list spacing config.
package app.lists

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.swipe.DialogView
import viewholder.ListItemConfig
import viewholder.ViewHolderFactory

/**
 * The last argument of each constructor is the callers' mask of the arguments they left at their
 * defaults; every argument is passed here, so it changes nothing.
 */
open class ListView : DialogView {
    constructor(
        view: RecyclerView,
        listHelper: ListItemConfig,
        layoutManager: LinearLayoutManager?,
        hasFixedSize: Boolean,
        spacing: RecyclerView.ItemDecoration?,
        defaultsMask: Int,
    ) : super(view, listHelper, layoutManager, hasFixedSize, null) {
        spacing?.let { view.i(it) }
    }

    constructor(
        parent: View,
        id: Int,
        listHelper: ViewHolderFactory,
        layoutManager: LinearLayoutManager?,
        spacing: RecyclerView.ItemDecoration?,
        defaultsMask: Int,
    ) : super(parent, id, listHelper, layoutManager, null) {
        spacing?.let { parent.findViewById<RecyclerView>(id).i(it) }
    }
}
