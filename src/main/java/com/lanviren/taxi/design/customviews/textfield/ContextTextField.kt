package com.lanviren.taxi.design.customviews.textfield

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import fields.TextField2

/**
 * A text field with context around its input: a hint line above the EditText and a message line
 * under it, which shows either a plain note or an error.
 */
class ContextTextField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextField2(context, attrs) {

    /** The line above the input. */
    @JvmField
    val topHint: TextView = TextView(context)

    /** The line under the input. */
    @JvmField
    val message: TextView = TextView(context)

    init {
        topHint.visibility = View.GONE
        message.visibility = View.GONE
        addView(topHint, 0)
        addView(message)
    }

    /**
     * Shows text under the input, as a plain note when normal is true and as the input's error
     * otherwise; null or empty text hides the line and clears the error.
     */
    fun a(text: String?, normal: Boolean) {
        val empty = text.isNullOrEmpty()
        message.text = text
        message.visibility = if (empty) View.GONE else View.VISIBLE
        editText.error = if (normal || empty) null else text
    }

    /** Shows the line above the input; null or empty text hides it. */
    fun setTopHintText(text: String?) {
        topHint.text = text
        topHint.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** The hint the empty input shows. */
    fun setEditTextHintText(hint: String?) {
        editText.hint = hint
    }

    fun setText(text: String?) {
        editText.setText(text)
    }

    fun getText(): String? = editText.text?.toString()
}
