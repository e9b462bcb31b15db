package styles

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView

/**
 * Applies one of the app's text styles to a text view; style 7 is the large bold title.
 */
object TextViewStyler {
    @JvmStatic
    fun applyStyle(textView: TextView, style: Int) {
        when (style) {
            7 -> {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
                textView.setTypeface(textView.typeface, Typeface.BOLD)
            }
            else -> textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
    }
}
