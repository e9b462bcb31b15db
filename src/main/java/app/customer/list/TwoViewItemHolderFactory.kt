package app.customer.list

import android.view.View

/**
 * Stateless factory that builds one holder per inflated row.
 */
object TwoViewItemHolderFactory : (View) -> TwoViewItemHolder {

    override fun invoke(view: View) = TwoViewItemHolder(view)

    /** This shared instance, under the name the list configs read it by. */
    val factory: TwoViewItemHolderFactory
        get() = this
}
