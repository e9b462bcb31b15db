package holders

import app.map.overlay2.TextState
import list.diff.FareListSpec
import list.diff.FareListSpec as BoundView
import widget.IconView

/**
 * The views of one profile menu row: its icon and its title.
 */
class MenuItemViewHolder(
    @JvmField val icon: IconView,
    @JvmField val title: TextState,
) : BoundView
