package app.emergency

import app.recaptcha.NonNullTextWidget
import app.recaptcha.ProgressView
import android.widget.TextView
import app.widget.ButtonHolder
import app.widget.FareRateRow
import app.widget.FareTextRow
import avas.ride.taxi.maldives.passenger.R

/**
 * Builds the screen parts that the presenters of a LazyViewHolderBase screen bind, by kind: 0 the
 * toolbar's left (back) button together with the back key, 1 the toolbar's right button, 2 the
 * screen's title, any other kind its progress view. The right button and the title keep the text
 * their layout gives until the screen sets one; each shows only with a text. Each call looks the view up in the activity's
 * layout, so it runs after the layout is set.
 */
class ActivityViewFactory(private val activity: LazyViewHolderBase, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> FareTextRow(FareRateRow(activity, R.id.toolbar_icon_left, 0, 0), activity.backButton(), activity.toolbarTitle())
        1 -> object : ButtonHolder(activity, R.id.toolbar_button_right) {
            /** Whether the screen shows the button (its presenter's visible flag). */
            private var shown = true

            override fun setText2(text: String?) {
                if (text != null) super.setText2(text)
                setVisible(shown)
            }

            override fun showLabel(label: String?) = setText2(label)

            /** A button with no text, from its layout or its screen, doesn't show. */
            override fun setVisible(visible: Boolean) {
                shown = visible
                super.setVisible(visible && !(view is TextView && view.text.isNullOrEmpty()))
            }
        }
        2 -> object : NonNullTextWidget(activity, R.id.title) {
            /** Whether the screen shows the title (its presenter's visible flag). */
            private var shown = true

            override fun setValue(value: Any?) {
                super.setValue(value)
                setVisible(shown)
            }

            /** A title with no text, from its layout or its screen (the route form sets none), doesn't show. */
            override fun setVisible(visible: Boolean) {
                shown = visible
                super.setVisible(visible && !(view as TextView).text.isNullOrEmpty())
            }
        }
        else -> ProgressView(activity, R.id.progress)
    }
}
