/*
 * Exposes SingleViewHolder's constructor as a row factory for GetInTouchProvider.
 */
package app.presentation.misc

object SingleViewHolderCreator {
    val creator = ::SingleViewHolder
}
