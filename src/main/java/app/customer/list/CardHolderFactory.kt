/*
 * Shared factory function, reachable only through INSTANCE, that wraps each given view in a new
 * IconLabelViewHolder.
 */
package app.customer.list

import android.view.View

internal class CardHolderFactory private constructor() : Function1<View, app.customer.list.IconLabelViewHolder> {
    override fun invoke(p1: View) = app.customer.list.IconLabelViewHolder(p1)

    companion object {
        val INSTANCE = app.customer.list.CardHolderFactory()
    }
}
