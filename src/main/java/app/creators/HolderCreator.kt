// Written from its callers: ListHeaderHolder makes the rows of its nested horizontal list with HolderCreator(13).
package app.creators

import android.view.View
import recycler.BaseItemHolder

/**
 * Wraps a row view in its holder; [kind] selects the row. Kind 13: a row of a list header's
 * horizontal list (customer_list_horizontal_item, a tip amount), a plain row its list's binder binds into.
 */
class HolderCreator(@JvmField val kind: Int) : (View) -> BaseItemHolder {

    override fun invoke(view: View): BaseItemHolder = when (kind) {
        13 -> app.customer.list.ViewHolderAdapter(view)
        else -> throw IllegalArgumentException("No row holder of kind $kind")
    }
}
