package app.customer.list

import android.view.View

/**
 * Stateless factory, so a single instance can be shared by every list.
 */
object MultiFieldItemHolderFactory : (View) -> MultiFieldItemHolder {

    override fun invoke(view: View) = MultiFieldItemHolder(view)

    /** This shared instance, under the name the list configs read it by. */
    val factory: MultiFieldItemHolderFactory
        get() = this
}
