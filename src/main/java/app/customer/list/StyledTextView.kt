package app.customer.list

import android.app.Activity
import android.widget.TextView
import app.ui.Status2
import app.widget.StyleBinding
import ui.colors.ThemeResources

/**
 * Цвет текста представления в зависимости от состояния.
 */
class StyledTextView(activity: Activity, rId: Int, resTypeId: Int) : StyleBinding(
    activity, rId, resTypeId
) {

    /**
     * Only SELECTED uses the highlight color; all other states use the normal color.
     */
    override fun applyTextColor(style: Status2) {

        // The bound view must be a TextView, or the cast throws.
        val textView = view as TextView

        textView.setTextColor(when (style) {

            Status2.SELECTED -> {

                // Resolved on every call against the view's context, so a theme change is picked
                // up.
                ThemeResources.legacySettings.resolve(textView.context).highlight.color
            }
            else -> {

                ThemeResources.legacySettings.resolve(textView.context).normal.color
            }
        })
    }

    /** setModel binds this holder (kind 0) through bindModel: the model goes on to applyTextColor. */
    override fun bindModel(model: Status2?) { if (model != null) applyTextColor(model) }

    /** Kind 0 never asks for an appearance. */
    override fun getAppearanceRes(model: Status2?): Int = 0
}
