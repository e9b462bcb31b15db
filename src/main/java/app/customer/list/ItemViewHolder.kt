// Written from its callers: ItemViewHolderConstructor wraps an item view (one with a R.id.container) in an ItemViewHolder.
package app.customer.list

import android.view.View
import recycler.BaseItemHolder

/** A plain list row holder over its item view. */
class ItemViewHolder(itemView: View) : BaseItemHolder(itemView)
