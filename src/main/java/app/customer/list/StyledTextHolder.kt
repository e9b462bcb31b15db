/*
 * Applies a Status2 style to the trip value text by coloring the text and tinting the header image
 * with the same color.
 */
package app.customer.list


import com.lanviren.taxi.customer.R
import android.view.View
import android.widget.TextView
import app.ui.Status2
import app.widget.StyleBinding
import com.lanviren.taxi.design.customviews.ImageViewForTextButton
import ui.colors.ColorSource
import ui.colors.ThemeResources
import app.lazy.LazyValue

internal class StyledTextHolder(view: View, val styleHolder: LazyItemHolder) : StyleBinding(view, R.id.trip_value_view) {
    /**
     * Reading styleHolder.headerView.value below creates the header image on first use, and that
     * image must be an ImageViewForTextButton or the cast throws.
     */
    override fun applyStyle(style: Status2) {
        // ERROR takes the theme palette's positiveItemTextColor, and every other status takes the
        // default color of ColorSource.textColor; both are resolved against the text view's
        // context.
        val color: Int = if (style == Status2.ERROR) ThemeResources.from((view as TextView).context).palette.positiveItemTextColor else ColorSource.textColor.resolve((view as TextView).context).defaultColor
        view.setTextColor(color)
        ((styleHolder.headerView.value as ImageViewForTextButton)).setTint(color)
    }

    /** setModel binds this holder (kind 0) through bindModel: the model goes on to applyStyle. */
    override fun bindModel(model: Status2?) { if (model != null) applyStyle(model) }

    /** Kind 0 never asks for an appearance. */
    override fun getAppearanceRes(model: Status2?): Int = 0
}
