/*
 * Shared factory function, reachable only through INSTANCE, that wraps each given view in a new
 * IconItemHolder.
 */
package app.customer.list

import android.view.View

internal class ItemHolderFactory private constructor() : Function1<View, app.customer.list.IconItemHolder> {
    override fun invoke(p1: View) = app.customer.list.IconItemHolder(p1)

    companion object {
        val INSTANCE = app.customer.list.ItemHolderFactory()
    }
}
