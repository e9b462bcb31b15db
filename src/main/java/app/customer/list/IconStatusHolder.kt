/*
 * Colours the order tip label by status. ERROR takes the theme's alert colour, and every other
 * status takes the palette's default text colour. The same colour also tints the warning icon next
 * to the label.
 */
package app.customer.list

import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView
import ui.colors.ColorSource
import ui.colors.ThemeResources
import com.lanviren.taxi.customer.R
import com.lanviren.taxi.customer.view.CustomerOrderSummaryActivity
import app.ui.Status2
import app.widget.StyleBinding

internal class IconStatusHolder(
    activity: CustomerOrderSummaryActivity
) : StyleBinding(activity, R.id.order_tip_label, false) {

    /**
     * Reading tipContainerLazy.value builds the tip container, if not yet built, when this holder
     * is made. The icon is looked up only once.
     */
    val icon = activity.tipContainerLazy
        .value
        .findViewById<ImageView>(R.id.order_tip_warning_icon)

    override fun setStyle(style: Status2) {
        // The cast throws if the label view is not a TextView.
        val textView = view as TextView
        val context = textView.context

        val color = when (style) {
            Status2.ERROR -> ThemeResources.provider.forContext(context).alert.color

            else -> ColorSource.palette.textColors(context).defaultColor
        }

        textView.setTextColor(color)

        icon.imageTintList = ColorStateList.valueOf(color)
    }

    /** setModel binds this holder (kind 0) through bindModel: the model goes on to setStyle. */
    override fun bindModel(model: Status2?) { if (model != null) setStyle(model) }

    /** Kind 0 never asks for an appearance. */
    override fun getAppearanceRes(model: Status2?): Int = 0
}
