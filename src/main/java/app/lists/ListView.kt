// A list of rows (DialogView) whose gaps come from a plain item decoration (ListSpacing) rather than a list spacing config.
// An items presenter may bind it (ModelView): it then shows that presenter's rows, as ActionSectionView does.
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
open class ListView : DialogView, app.ui.ModelView {
    /** What makes a row's holder. */
    private val rowFactory: ViewHolderFactory

    /** The rows of the items presenter bound to the list (setModel); null until one is bound. */
    private var boundRows: app.list.ItemListAdapter? = null

    constructor(
        view: RecyclerView,
        listHelper: ListItemConfig,
        layoutManager: LinearLayoutManager?,
        hasFixedSize: Boolean,
        spacing: RecyclerView.ItemDecoration?,
        defaultsMask: Int,
    ) : super(view, listHelper, layoutManager, hasFixedSize, null) {
        rowFactory = listHelper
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
        rowFactory = listHelper
        spacing?.let { parent.findViewById<RecyclerView>(id).i(it) }
    }

    /** The rows become the items presenter's (its model): they are made with the list's row factory and bound by the presenter's row binder. */
    override fun setModel(modelStore: app.background.CallbackAdapter) {
        val rows = app.list.ItemListAdapter(rowFactory)
        rows.listAdapter = modelStore
        boundRows = rows
        (itemView as RecyclerView).adapter = rows
    }

    /** The bound presenter's rows are shown again (its items changed); without one, every row is redrawn. */
    override fun dismiss() {
        boundRows?.e() ?: super.dismiss()
    }

    /** A list that shows an items presenter's rows keeps no selection of its own to restore when it is shown. */
    override fun onViewAttachedToWindow(v: View) {
        if (boundRows == null) super.onViewAttachedToWindow(v)
    }
}
