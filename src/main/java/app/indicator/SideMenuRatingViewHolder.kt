/*
 * Row holder for the rating item; its code holder shows or hides the rating container instead of
 * its own text.
 */
package app.indicator


import avas.ride.taxi.maldives.passenger.R
import android.view.View
import android.view.ViewGroup
import sidemenu.RatingItemView

class SideMenuRatingViewHolder(itemView: View) : SideMenuViewHolder(itemView), RatingItemView {
    val ratingContainerView = itemView.findViewById<ViewGroup>(R.id.side_menu_rating)
    val codeHolder = SideMenuCodeViewHolder(itemView, this)
}
