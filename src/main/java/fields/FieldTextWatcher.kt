package fields

import android.text.Editable
import android.text.TextWatcher

/**
 * Passes the text changes of a TextField2's EditText on to [listener] while [enabled]; the field turns it
 * off while it replaces the text in code, so the listener hears only what the user types.
 */
class FieldTextWatcher(@JvmField val listener: TextWatcher) : TextWatcher {
    @JvmField
    var enabled: Boolean = true

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (enabled) listener.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (enabled) listener.onTextChanged(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable) {
        if (enabled) listener.afterTextChanged(s)
    }
}
