/*
 * Status-text holder for the trip screen whose text lives in a child TextView, not in the button
 * itself.
 */
package app.customer.list

import android.widget.TextView
import com.lanviren.taxi.customer.R
import com.lanviren.taxi.customer.view.CustomerTripActivity
import app.widget.ButtonHolder

internal class SimpleTextHolder(activity: CustomerTripActivity)
    : ButtonHolder(activity, R.id.btn_status_text, 0) {

    private val textView: TextView

    init {
        textView = view.findViewById(R.id.txt_status)
    }

    override fun setValue(value: Any?) {
        // A value that is neither a String nor null throws ClassCastException here.
        setText(value as String?)
    }

    fun setText(text: String?) {
        textView.text = text
    }

    override fun setVisible(visible: Boolean) {
        view.isEnabled = visible
        // Hiding fades the view to transparent and disables it, but keeps its layout space.
        view.alpha = if (visible) 1.0f else 0.0f
    }

    /**
     * Left empty, so the enabled state follows setVisible only.
     */
    override fun setEnabled(enabled: Boolean) {
    }
}
