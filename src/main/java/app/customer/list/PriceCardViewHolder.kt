/*
 * Holds the views of one price card item and styles them once at creation: a selector background
 * on the card, strike-through on the strike text, and a themed background with three rounded
 * corners on the price label. Property initializers and the init block run in declaration order,
 * so each step can use only properties declared above it.
 */
package app.customer.list


import com.lanviren.taxi.customer.R
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import app.presentation.order.OrderEntry
import app.widget.AuthButton
import app.widget.CardView2
import app.emergency.ConfigurableTextViewHolder
import app.emergency.StyleTextColorizer
import drawables.ActivityLayouts
import recycler.BaseItemHolder
import ui.colors.ThemeResources

class PriceCardViewHolder(itemView: View) :
    BaseItemHolder(itemView), OrderEntry {

    val cardContainer = PlaceholderVisibility(itemView, R.id.priceCardContainer, 1)

    /**
     * Must stay after cardContainer, which it reads; placed above it, the field would still be
     * unset when this runs.
     */
    init {
        val context = itemView.context
        val d = ActivityLayouts.createSelectorDrawable(context)
        // A pressed or selected state shows at once and fades out over 200 ms when it ends.
        d.setExitFadeDuration(200)
        d.setEnterFadeDuration(0)
        cardContainer.view.background = d
    }

    val titleView = AuthButton(itemView, R.id.title, 0)
    val subtitleView = StyleTextColorizer(itemView, R.id.subtitle, 5)
    val strikeText = ConfigurableTextViewHolder(R.id.strikeText, 2, itemView, false)
        .apply {
            (view as TextView).paintFlags =
                view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    val iconView = CardView2(itemView, R.id.icon, 0)
    val badgeContainer = PlaceholderVisibility(itemView, R.id.priceBadgeContainer, 0)
    val badgeTitle = CardView2(itemView, R.id.priceBadgeTitle, 0)
    val priceLabelView =
        ConfigurableTextViewHolder(R.id.priceLabelView, 1, itemView, false)
            .apply {
                (view as TextView).apply {
                    background = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setColor(ThemeResources.from(context).labelColors.backgroundColor)
                        val r1 = context.resources.getDimension(R.dimen.gui_corner_radius)
                        val r2 = context.resources.getDimension(R.dimen.gui_corner_radius)
                        val r3 = context.resources.getDimension(R.dimen.gui_corner_radius)
                        val radii: FloatArray
                        // The square corner is mirrored for right-to-left layouts
                        val isRtl = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
                        // Radii go in x,y pairs per corner, clockwise from top-left. So in
                        // left-to-right layouts the bottom-left corner is square, and in
                        // right-to-left ones the bottom-right. All three radii read the same
                        // dimension, making that square corner the only difference.
                        if (isRtl) {
                            radii = floatArrayOf(r2, r2, r1, r1, 0f, 0f, r3, r3)
                        } else {
                            radii = floatArrayOf(r1, r1, r2, r2, r3, r3, 0f, 0f)
                        }
                        cornerRadii = radii
                    }
                }
            }

}
