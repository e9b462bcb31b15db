package app.design.binding

import android.view.View
import com.lanviren.taxi.design.customviews.TextField

/** Binds a text field (a TextField) for its presenter: its input type and allowed characters. */
class TextFieldWrapper(@JvmField val view: View) {
    /** The Android input type of the field's editor; null keeps the current one. */
    fun setInputType(inputType: Int?) {
        if (inputType != null) {
            val field = view
            if (field is android.widget.TextView) field.inputType = inputType else (field as fields.TextField2).editText.inputType = inputType
        }
    }
}
