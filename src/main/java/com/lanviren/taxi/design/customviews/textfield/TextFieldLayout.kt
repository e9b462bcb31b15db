package com.lanviren.taxi.design.customviews.textfield

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The design system's text field frame: it shows its error text only once the user has edited
 * the field, so an untouched empty field is not shown as wrong.
 */
class TextFieldLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val state = State()

    /** The error to show, or null for none; hidden until the field was edited. */
    var error: CharSequence? = null
        set(value) {
            field = value
            refreshError()
        }

    /** Whether the error is on screen now. */
    var isErrorShown: Boolean = false
        private set

    private fun refreshError() {
        val show = state.edited && error != null
        if (show != isErrorShown) {
            isErrorShown = show
            refreshDrawableState()
            invalidate()
        }
    }

    /** What the field went through: edited turns true on the first change of its text. */
    inner class State {
        var edited: Boolean = false
            private set

        fun markEdited(edited: Boolean) {
            if (this.edited != edited) {
                this.edited = edited
                refreshError()
            }
        }
    }
}
