/*
 * Shared factory function, reachable only through INSTANCE, that wraps each given view in a new
 * SettingsItemViewHolder.
 */
package app.customer.list

import android.view.View

internal class IconItemHolderFactory private constructor() : Function1<View, SettingsItemViewHolder> {
    override fun invoke(p1: View) = SettingsItemViewHolder(p1)

    companion object {
        val INSTANCE = app.customer.list.IconItemHolderFactory()
    }
}
