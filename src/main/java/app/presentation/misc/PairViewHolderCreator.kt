/*
 * Exposes PairViewHolder's constructor as a row factory for GetInTouchProvider.
 */
package app.presentation.misc

object PairViewHolderCreator {
    val creator = ::PairViewHolder
}
