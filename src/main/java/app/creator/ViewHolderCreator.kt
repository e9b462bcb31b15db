// Written from its caller (TransactionsViewFactory): the row-holder function of a screen's list, chosen by kind.
package app.creator

import android.view.View
import app.emergency.TransactionViewHolder
import recycler.BaseItemHolder

/** Wraps an inflated row view in its holder; [kind] picks the row (9: a transaction_item row of [owner]'s list). */
class ViewHolderCreator(val owner: Any?, val kind: Int) : (View) -> BaseItemHolder {
    override fun invoke(view: View): BaseItemHolder {
        return when (kind) {
            9 -> TransactionViewHolder(view)
            else -> throw IllegalArgumentException("No row holder for kind $kind")
        }
    }
}
