/*
 * Lists the items of the ItemsPresenter held as listAdapter's target; binding passes each item and
 * its holder to that presenter's filter and sets a click listener. listAdapter must be assigned
 * before the list asks for a count or binds.
 */
package app.list

import android.view.ViewGroup

import app.lorvovel.SwitchClickListener
import app.background.CallbackAdapter
import app.presenter3.ItemsPresenter

import list.diff.FareListSpec

import recycler.BaseItemHolder
import recycler.RecyclerAdapter

import viewholder.ViewHolderFactory

class ItemListAdapter(val listHelper: ViewHolderFactory) : RecyclerAdapter<BaseItemHolder>() {
    lateinit var listAdapter: CallbackAdapter
    override fun getItemCount() = (listAdapter.target as ItemsPresenter).items.size

    override fun onBindViewHolder(viewHolder: BaseItemHolder, position: Int) {
        val list = (listAdapter.target as ItemsPresenter)
        // Throws ClassCastException if the factory creates a holder that does not implement
        // FareListSpec.
        viewHolder as FareListSpec
        val item = list.items[position]
        list.filter.onEvent(item, viewHolder)
        viewHolder.itemView.setOnClickListener(SwitchClickListener(4, this, viewHolder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            listHelper.createViewHolder(parent)
}
