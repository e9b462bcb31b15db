package com.lanviren.taxi.design.customviews

import android.content.Context
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout

/**
 * A text input of the design library: a vertical layout holding its EditText (and any views added
 * to it). It keeps the text watchers added for each listener, so they can be muted while the text
 * is replaced in code.
 */
class TextField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** Watcher added for each listener, keyed by the listener. */
    val textWatchers: MutableMap<Any, Any> = LinkedHashMap()

    val editText: EditText = EditText(context)

    init {
        orientation = VERTICAL
        addView(editText)
    }

    /** Only the given characters may be typed. */
    fun setDigits(digits: String) {
        editText.keyListener = DigitsKeyListener.getInstance(digits)
    }

    companion object {
        /** The text a field starts with. */
        const val DEFAULT_VALUE = ""
    }

    /** Replaces the field's text. */
    fun setValue(value: String?) {
        editText.setText(value)
    }
}
