package app.customer.list

import android.app.Activity
import android.widget.TextView
import ui.colors.ThemeResources
import com.lanviren.taxi.customer.R
import app.ui.Status2
import app.widget.StyleBinding

internal class StatusTextHolder(activity: Activity, viewId: Int, style: Int)
    : StyleBinding(activity, viewId, style) {

    /**
     * Only ERROR gets the warning colour; every other status uses shade 5 of the theme colours.
     */
    override fun setStyle(style: Status2) {
        // Assumes the bound view is a TextView; any other view type throws ClassCastException
        // here.
        val textView = view as TextView

        textView.setTextColor(when (style) {
            Status2.ERROR -> textView.context.getColor(R.color.priceWarningColor)

            else -> ThemeResources.provider.forContext(textView.context)
                .colors.shade(5)
        })
    }

    /** setModel binds this holder (kind 0) through bindModel: the model goes on to setStyle. */
    override fun bindModel(model: Status2?) { if (model != null) setStyle(model) }

    /** Kind 0 never asks for an appearance. */
    override fun getAppearanceRes(model: Status2?): Int = 0
}
