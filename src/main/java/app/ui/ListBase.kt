// Written from its caller: app.model.api.RangeList (the list a ListBinder shows), after app.swipe.DialogController's list set-up.
package app.ui

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.HeaderAdapter
import app.widget.BaseHolder
import listranges.ItemRange
import recycler.ListDecoration
import viewholder.IndexedViewHolderFactory

/**
 * A RecyclerView found by [layoutId] in the activity, with the adapter [createTextView] makes over
 * the [listHelper]'s view holders. Without a [manager] the list is laid out vertically;
 * [fixedSize] is the RecyclerView's fixed-size flag and [decoration] an optional row decoration.
 * [defaultsMask] is the callers' mask of the arguments they left at their defaults; every argument
 * is passed, so it changes nothing. The range methods tell the adapter which rows came, went or
 * changed.
 */
abstract class ListBase(
    activity: Activity,
    layoutId: Int,
    listHelper: IndexedViewHolderFactory,
    manager: LinearLayoutManager?,
    fixedSize: Boolean,
    decoration: ListDecoration?,
    @JvmField val defaultsMask: Int,
) : BaseHolder(activity, layoutId) {

    /** The adapter; set from the constructor, before subclass fields are initialized. */
    lateinit var adapter: HeaderAdapter

    init {
        val recyclerView = itemView as RecyclerView
        recyclerView.layoutManager = manager ?: LinearLayoutManager(recyclerView.context)
        decoration?.also { recyclerView.addItemDecoration(it) }
        recyclerView.setHasFixedSize(fixedSize)
        // Called from the constructor: implementations must not rely on their own fields.
        adapter = createTextView(listHelper)
        recyclerView.adapter = adapter
    }

    /** The list's adapter over the helper's view holders. */
    abstract fun createTextView(androidListHelper: IndexedViewHolderFactory): HeaderAdapter

    /** Rows inserted; [force] redraws the whole list instead. */
    open fun insertRanges(ranges: List<ItemRange>, force: Boolean) {
        if (force) {
            adapter.notifyDataSetChanged()
            return
        }
        for (range in ranges) {
            adapter.notifyItemRangeInserted(range.start, range.count)
        }
    }

    /** Rows removed; [force] redraws the whole list instead. */
    open fun removeRanges(ranges: List<ItemRange>, force: Boolean) {
        if (force) {
            adapter.notifyDataSetChanged()
            return
        }
        for (range in ranges) {
            adapter.notifyItemRangeRemoved(range.start, range.count)
        }
    }

    /** Rows whose contents changed, with the range's payload; [force] redraws the whole list instead. */
    open fun changeRanges(ranges: List<ItemRange>, force: Boolean) {
        if (force) {
            adapter.notifyDataSetChanged()
            return
        }
        for (range in ranges) {
            adapter.notifyItemRangeChanged(range.start, range.count, range.payload)
        }
    }
}
