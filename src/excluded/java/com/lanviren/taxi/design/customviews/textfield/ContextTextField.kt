package com.lanviren.taxi.design.customviews.textfield

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import fields.TextField2

/**
 * The design library's text field with its labels: a top hint above the input, a title, and an
 * error, which share the one line under the input (a title clears the error, an error replaces
 * the title).
 */
class ContextTextField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextField2(context, attrs) {

    @JvmField
    val topHintView: TextView = TextView(context)

    @JvmField
    val messageView: TextView = TextView(context)

    init {
        topHintView.visibility = View.GONE
        messageView.visibility = View.GONE
        addView(topHintView, 0)
        addView(messageView)
    }

    /**
     * Shows [text] under the input: as the field's title when [isTitle], else as its error (also
     * set on the input). A null text hides the line and clears the error.
     */
    fun a(text: String?, isTitle: Boolean) {
        messageView.text = text
        messageView.visibility = if (text == null) View.GONE else View.VISIBLE
        editText.error = if (isTitle) null else text
    }

    /** The hint shown above the input; null hides it. */
    fun setTopHintText(text: String?) {
        topHintView.text = text
        topHintView.visibility = if (text == null) View.GONE else View.VISIBLE
    }

    /** The hint shown inside the empty input. */
    fun setEditTextHintText(text: String?) {
        editText.hint = text
    }

    fun setText(text: String?) {
        editText.setText(text)
    }

    fun getText(): String? = editText.text?.toString()
}
