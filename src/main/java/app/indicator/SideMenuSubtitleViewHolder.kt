package app.indicator

import android.view.View
import app.sidemenu.items.SubtitleMenuItemView
import avas.ride.taxi.maldives.passenger.R
import widget.TextViewComponent

/**
 * A side menu row with a subtitle under its title; the subtitle label uses the row's details id.
 */
class SideMenuSubtitleViewHolder(itemView: View) : SideMenuViewHolder(itemView), SubtitleMenuItemView {
    val subtitleView = TextViewComponent(itemView, R.id.side_menu_item_details, 0)
}
