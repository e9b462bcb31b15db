package fields

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import app.textfield.TextRange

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

    /** The selection: setting it moves the EditText's selection (clamped to the text). */
    @JvmField
    val selection: Selection = Selection(editText)

    @JvmField
    val input: Input = Input(editText)

    init {
        orientation = VERTICAL
        addView(editText)
    }

    /** The field's focus is its EditText's: a focus listener set on the field hears the EditText. */
    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        editText.onFocusChangeListener = listener
    }

    override fun getOnFocusChangeListener(): OnFocusChangeListener? = editText.onFocusChangeListener

    /** Only the given characters may be typed. */
    fun setDigits(digits: String) {
        editText.keyListener = android.text.method.DigitsKeyListener.getInstance(digits)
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

    /** The field's selection as last set (null until set). */
    class Selection(private val editText: EditText) {
        private var range: TextRange? = null

        fun get(): TextRange? = range

        fun set(range: TextRange) {
            this.range = range
            val length = editText.text?.length ?: 0
            editText.setSelection(range.start.coerceIn(0, length), range.end.coerceIn(0, length))
        }
    }
}
