/*
 * List view whose adapter puts a header row at position 0, so every range that is inserted,
 * removed or changed is moved one position up before ListBase gets it.
 */
package app.model.api

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.SelectionAdapter
import viewholder.IndexedViewHolderFactory as ListHelper
import listranges.ItemRange
import recycler.ListDecoration
import app.ui.ListBase

class RangeList(activity: Activity, layoutId: Int, listener: ListHelper, manager: LinearLayoutManager?, recycle: Boolean, decoration: ListDecoration?, mode: Int) : ListBase(activity, layoutId, listener, manager, recycle, decoration, mode) {


    /**
     * Supplies the OffsetAdapter whose header row makes the one-position shift below necessary.
     */
    override fun createTextView(androidListHelper: ListHelper): SelectionAdapter {
        return OffsetAdapter(androidListHelper)
    }

    override fun insertRanges(ranges: List<ItemRange>, force: Boolean) {
        // Positions are shifted by one for the header row at position 0.
        super.insertRanges(toOneBased(ranges), force)
    }

    override fun removeRanges(ranges: List<ItemRange>, force: Boolean) {
        // Removal and change ranges get the same shift as insertions.
        super.removeRanges(toOneBased(ranges), force)
    }

    override fun changeRanges(ranges: List<ItemRange>, force: Boolean) {
        super.changeRanges(toOneBased(ranges), force)
    }

    companion object {
        @JvmStatic
        fun toOneBased(ranges: List<ItemRange>): ArrayList<ItemRange> {
            // Builds new ranges and leaves the given list untouched; kind and payload are copied,
            // so start 0 and end 2 become start 1 and end 3.
            return ArrayList<ItemRange>(ranges.map { range ->
                ItemRange(
                    range.kind,
                    range.start + 1,
                    range.end + 1,
                    range.payload
                )
            })
        }
    }
}
