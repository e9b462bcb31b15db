/*
 * Wraps a TextView whose `bindText`, `setEnabled` and `setValue` behave according to the mode
 * fixed at construction. Mode 4 sets the text and, for non-null text, gives the view a filled,
 * rounded background. Its `setValue` goes through `bindText`, so a bound value gets the same
 * treatment. Mode 0 colours the text by enabled state. Every other mode defers to `AuthButton`.
 */
package app.emergency

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import app.widget.AuthButton
import avas.ride.taxi.maldives.passenger.R

class ConfigurableTextViewHolder : AuthButton {
    val mode: Int

    constructor(id: Int, mode: Int, view: View, flag: Boolean) : super(view, id, 0) {
        this.mode = mode
    }

    constructor(view: View, id: Int, mode: Int) : super(view, id) {
        this.mode = mode
    }

    override fun bindText(text: String?) {
        when (mode) {
            4 -> {
                super.bindText(text)
                if (text != null) {
                    val textView = view as TextView
                    // The background is built only when the view has none, so rebinding reuses the
                    // first drawable and keeps any background set elsewhere.
                    if (textView.background == null) {
                        val context = textView.context
                        // Filled background with the same radius on every corner.
                        val drawable = GradientDrawable()
                        drawable.shape = GradientDrawable.RECTANGLE
                        drawable.setColor(context.getColor(R.color.accent_positive_text))
                        val radius = context.resources.getDimension(R.dimen.corner_radius_label)
                        // `cornerRadii` takes an x and a y radius for each of the four corners,
                        // hence eight entries.
                        val radii = FloatArray(8)
                        for (i in 0 until 8) {
                            radii[i] = radius
                        }
                        drawable.cornerRadii = radii
                        textView.background = drawable
                    }
                }
            }
            else -> super.bindText(text)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        when (mode) {
            0 -> {
                // Mode 0 does not call `super.setEnabled`, so only the text colour changes.
                val i = if (enabled) R.color.text_enabled else R.color.text_disabled
                val textView = view as TextView
                textView.setTextColor(textView.context.getColor(i))
            }
            else -> super.setEnabled(enabled)
        }
    }

    override fun setValue(value: Any?) {
        when (mode) {
            // The value is cast to `String?`, so any other non-null type throws
            // `ClassCastException`.
            4 -> bindText(value as String?)
            else -> super.setValue(value)
        }
    }
}
