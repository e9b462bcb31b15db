package app.swipe

import I0.K_2
import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.background.CallbackAdapter
import app.list.ItemListAdapter
import app.ui.BiModelView
import app.widget.BaseHolder
import viewholder.ViewHolderFactory
import viewholder.ViewHolderFactory as ItemListHelper
/**
 * This holder has no swipe helper, scroll restore or attach listener. The layout direction comes
 * from orientation and is never reversed.
 */
class ActionSectionView(activity: Activity, int: Int, listHelper: ItemListHelper, orientation: Int = LinearLayoutManager.VERTICAL,
                        invertContentOrientation: Boolean = false,
                        spacing: K_2? = null):
    BaseHolder(activity, int), BiModelView {
    /**
     * Assigned in init, so it is set before any override can run.
     */
    private lateinit var recyclerViewAdapter: ItemListAdapter

    init {
        (itemView as RecyclerView).apply {
            layoutManager = LinearLayoutManager(context, orientation, false)
            spacing?.also { i(it) }
            setHasFixedSize(invertContentOrientation)
            recyclerViewAdapter = ItemListAdapter(
                listHelper
            )
            adapter = recyclerViewAdapter
        }
    }

    override fun setListAdapter(listAdapter: CallbackAdapter) {
        // listAdapter is stored before e() is called, so e() sees the new value.
        recyclerViewAdapter.listAdapter = listAdapter
        recyclerViewAdapter.e()
    }

    override fun dismiss() {
        recyclerViewAdapter.e()
    }

    /**
     * The list with its row decoration given as [listConfig]; [scrollable] turns the list's own
     * nested scrolling on or off.
     */
    constructor(activity: Activity, int: Int, listHelper: ItemListHelper, listConfig: RecyclerView.ItemDecoration?,
                scrollable: Boolean = true) : this(activity, int, listHelper) {
        (itemView as RecyclerView).apply {
            listConfig?.also { i(it) }
            isNestedScrollingEnabled = scrollable
        }
    }

    /**
     * The same list under the names other screens give it: the activity as [view], the list's
     * [id], the row [renderer] and the row [padding] decoration.
     */
    constructor(view: Activity, id: Int, renderer: ItemListHelper, padding: K_2? = null) :
        this(view, id, renderer, LinearLayoutManager.VERTICAL, false, padding)

    /**
     * The same list with the callers' mask of the arguments they left at their defaults last; every
     * argument is passed here, so the mask changes nothing.
     */
    constructor(activity: Activity, int: Int, listHelper: ItemListHelper, orientation: Int,
                invertContentOrientation: Boolean, spacing: K_2?, defaultsMask: Int) :
        this(activity, int, listHelper, orientation, invertContentOrientation, spacing)
}
