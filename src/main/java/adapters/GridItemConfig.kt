// Written from its callers: EditStopsViewFactory makes its grid of stops with GridItemConfig(layoutId, selectedBackgroundId, factory).
package adapters

import android.view.View
import recycler.BaseItemHolder
import viewholder.ListHolder
import viewholder.ListItemConfig

/**
 * How a grid list makes its rows: the row layout, the drawable behind each row (a selected-state
 * background, also drawn under a row while it is swiped away) and the function that wraps the
 * inflated view in its holder.
 */
class GridItemConfig(
    layoutId: Int,
    @JvmField val selectedBackgroundId: Int,
    factory: (View) -> BaseItemHolder,
) : ListItemConfig(layoutId, selectedBackgroundId, factory), ListHolder {
    override val underSwipeDrawableRes: Int
        get() = selectedBackgroundId
}
