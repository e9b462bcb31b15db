package app.customer.list

import android.view.View

/**
 * Stateless factory that builds one holder per inflated row.
 */
object TwoViewItemHolderFactory : (View) -> TwoViewItemHolder {

    override fun invoke(view: View) = TwoViewItemHolder(view)
}
