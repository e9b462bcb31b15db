/*
 * Row holder for the secondary item type, whose details text sits on a rounded badge. init wraps
 * the text view and gives it a GradientDrawable filled with the theme's badge color.
 */
package app.indicator


import avas.ride.taxi.maldives.passenger.R
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import sidemenu.SecondaryTextItemView
import theme.AppTheme
import widget.TextViewComponent

class SideMenuSecondaryViewHolder(itemView: View) : SideMenuViewHolder(itemView), SecondaryTextItemView {
    val secondaryText: TextViewComponent

    init {
        val secondaryTextView: TextView = itemView.findViewById(R.id.side_menu_item_details)
        secondaryText = TextViewComponent(secondaryTextView)
        val context = itemView.context
        // rounded badge behind the secondary text
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setColor(AppTheme.of(context).palette.badgeBackground)
        val radius = context.resources.getDimension(R.dimen.corner_radius_label)
        // cornerRadii takes four x/y pairs, one per corner, so eight equal values round every
        // corner by the same radius.
        drawable.cornerRadii = FloatArray(8) { radius }
        secondaryTextView.background = drawable
    }
}
