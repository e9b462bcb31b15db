package com.lanviren.taxi.design.customviews

import android.content.Context
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout

/**
 * A text input of the design library: a vertical layout holding its EditText (and any views added
 * to it). It keeps the text watchers added for each listener, so they can be muted while the text
 * is replaced in code. It is the design library's text field (fields.TextField2), whose EditText,
 * watchers and typed characters it shares.
 */
class TextField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    fields.TextField2(context, attrs) {

    companion object {
        /** The text a field starts with. */
        const val DEFAULT_VALUE = ""
    }

    /** Replaces the field's text. */
    fun setValue(value: String?) {
        editText.setText(value)
    }
}
