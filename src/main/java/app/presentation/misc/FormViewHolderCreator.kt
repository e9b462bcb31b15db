/*
 * Exposes FormViewHolder's constructor as a row factory for ListPageProvider.
 */
package app.presentation.misc

object FormViewHolderCreator {
    val creator = ::FormViewHolder
}
