/*
 * Shared factory function, reachable only through INSTANCE, that wraps each given view in a new
 * ContentItemHolder.
 */
package app.customer.list

import android.view.View

internal class SimpleItemHolderFactory private constructor() : Function1<View, app.customer.list.ContentItemHolder> {
    override fun invoke(p1: View) = app.customer.list.ContentItemHolder(p1)

    companion object {
        val INSTANCE = app.customer.list.SimpleItemHolderFactory()
    }
}
