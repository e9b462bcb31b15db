/*
 * Row holder for the plain menu item type, adding a details label to the base icon and title.
 */
package app.indicator


import avas.ride.taxi.maldives.passenger.R
import android.view.View
import base.LabelComponent
import sidemenu.DetailsItemView

class SideMenuItemViewHolder(itemView: View) : SideMenuViewHolder(itemView), DetailsItemView {
    val detailsHolder = LabelComponent(itemView, R.id.side_menu_item_details, 3)
}
