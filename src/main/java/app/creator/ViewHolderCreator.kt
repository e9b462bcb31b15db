// Written from its caller (TransactionsViewFactory): the row-holder function of a screen's list, chosen by kind.
package app.creator

import android.view.View
import app.payment.threeds2.LambdaDispatcher
import recycler.BaseItemHolder

/** Wraps an inflated row view in its holder; [kind] picks the row (9: a filter chip of [owner]'s filter list, LambdaDispatcher 9). */
class ViewHolderCreator(val owner: Any?, val kind: Int) : (View) -> BaseItemHolder {
    override fun invoke(view: View): BaseItemHolder {
        return when (kind) {
            9 -> LambdaDispatcher(owner, 9).invoke(view) as BaseItemHolder
            else -> throw IllegalArgumentException("No row holder for kind $kind")
        }
    }
}
