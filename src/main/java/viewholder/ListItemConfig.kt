package viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import recycler.BaseItemHolder

/**
 * How a list makes its rows: the row layout it inflates, an optional background drawable for the
 * row, and the function that wraps the inflated view in its holder.
 */
open class ListItemConfig(
    @JvmField val layoutId: Int,
    @JvmField val backgroundId: Int,
    @JvmField val factory: (View) -> BaseItemHolder,
) : ViewHolderFactory {

    /** Columns the list lays these rows out in. */
    @JvmField
    var spanCount: Int = 1

    constructor(layout: Int, viewHolderCreator: (View) -> BaseItemHolder, spanCount: Int) :
        this(layout, 0, viewHolderCreator) {
        this.spanCount = spanCount
    }

    override fun createViewHolder(parent: ViewGroup): BaseItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        // Only a resource id (it carries a package byte) names a background; 0 and small flags
        // leave the layout's own background.
        if (backgroundId ushr 24 != 0) {
            view.setBackgroundResource(backgroundId)
        }
        return factory(view)
    }
}
