/*
 * Builds a new wrapper for one part of a button row on every call. Kind 0 wraps the title view,
 * kinds 1 and 2 wrap the subtitle view, and any other kind gives a ButtonSelectionBinder.
 */
package app.customer.list


import com.lanviren.taxi.customer.R
import android.widget.Button
import android.widget.TextView
import app.widget.AuthButton

class ButtonViewFactory(
        private val button: Button,
        private val kind: Int
) : () -> Any {

    override fun invoke(): Any = button.run {
        when (kind) {
            0 -> AuthButton(findViewById<TextView>(R.id.textViewTitle))
            1 -> AuthButton(findViewById<TextView>(R.id.textViewSubtitle))
            2 -> AuthButton(findViewById<TextView>(R.id.textViewSubtitle))
            else -> ButtonSelectionBinder(button)
        }
    }
}
