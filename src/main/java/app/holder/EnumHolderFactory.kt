// Written from its callers: the trips, wallet and fares view factories build a list's rows from an enum of row types and a creator.
package app.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import recycler.BaseItemHolder
import viewholder.IndexedViewHolderFactory
import viewholder.ViewHolderFactory

/**
 * Makes the rows of a list with several row types: the adapter's view type is the ordinal of the
 * row's type in [typeEnumValues], and [viewHolderCreator] gets that type and a function that
 * inflates a layout id into the list, and returns the row's holder.
 */
class EnumHolderFactory(
    @JvmField val typeEnumValues: Array<out Any?>,
    @JvmField val viewHolderCreator: Function<Any?>,
) : ViewHolderFactory, IndexedViewHolderFactory {

    @Suppress("UNCHECKED_CAST")
    override fun createViewHolder(parent: ViewGroup, position: Int): BaseItemHolder {
        val inflate: (Int) -> View = { layoutId -> LayoutInflater.from(parent.context).inflate(layoutId, parent, false) }
        return (viewHolderCreator as (Any?, Any?) -> Any?)(typeEnumValues[position], inflate) as BaseItemHolder
    }

    /** Without a view type, the first row type. */
    override fun createViewHolder(parent: ViewGroup): BaseItemHolder = createViewHolder(parent, 0)
}

/** The same factory under the name the fares screen gives it. */
typealias ViewHolderSpec = EnumHolderFactory

/** The same factory under the name the trips screen gives it. */
typealias ItemTypeHolderRegistry = EnumHolderFactory
