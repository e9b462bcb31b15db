package fields

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import app.textfield.TextRange
import java.util.concurrent.atomic.AtomicReference

/**
 * A text input of the design library (the base of the context text field): a vertical layout
 * holding its EditText. It keeps the text watchers added for each listener, so they can be muted
 * while the text is replaced in code, the current selection, and its input, which runs the
 * actions attached to it on the EditText.
 */
open class TextField2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** Watcher added for each listener, keyed by the listener. */
    @JvmField
    val textWatchers: MutableMap<Any?, Any?> = LinkedHashMap()

    @JvmField
    val editText: EditText = EditText(context)

    /** The selection as last set; null until set. */
    @JvmField
    val selection: AtomicReference<TextRange?> = AtomicReference(null)

    @JvmField
    val input: Input = Input(editText)

    init {
        orientation = VERTICAL
        addView(editText)
    }

    /** Replaces the EditText's input filters. */
    fun setFilters(filters: Array<InputFilter>) {
        editText.filters = filters
    }

    /** The field's input: attach runs an action on its EditText (at once, the EditText is there). */
    class Input(private val editText: EditText) {
        fun attach(action: (EditText) -> Any?) {
            action(editText)
        }
    }
}
