/*
 * Adds one header row at adapter position 0 ahead of the presenter's items, and shifts positions
 * by one between adapter rows and item indexes.
 */
package app.model.api

import viewholder.IndexedViewHolderFactory as ListHelper
import app.list.SelectionAdapter
import app.presenter3.ListPresenter2 as ListModel
import I0.e0_2 as RowHolder
import list.diff.NumericValue as ItemLocation

class OffsetAdapter(listener: ListHelper) : SelectionAdapter(listener) {
    override fun getItemViewType(position: Int): Int {
        // Row 0 is the header, with view type -4095; rows from 1 keep the type super gives them.
        return if (position == 0) -4095 else super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        // The header row is left as created; only rows from 1 are bound.
        if (position != 0) {
            super.onBindViewHolder(holder, position)
        }
    }

    /**
     * One row more than the presenter's items, e.g. 3 items give 4 rows.
     */
    override fun getItemCount(): Int = (presenter.target as ListModel).items.size + 1

    override fun locate(position: Int): ItemLocation {
        val location = super.locate(position)
        // Turns an adapter row back into an item index by subtracting one from super's position,
        // always in section 0.
        return ItemLocation(0, location.position - 1)
    }

    /**
     * Maps an item index to its adapter row: 0 becomes 1, and any negative index goes to the
     * header row 0.
     */
    override fun getFlatPosition(section: Int, position: Int): Int = if (position < 0) 0 else position + 1
}
