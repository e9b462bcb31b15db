package com.lanviren.taxi.design.customviews.code

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Entry of a short code (an SMS or identity code) shown as a row of cells, one character each.
 * A hidden text field under the cells takes the typing; the cells show its characters, the cell
 * where the next character goes, and an error state. onCodeChanged gets the whole code after
 * each change; focus changes go to the listener set with setOnFocusChangeListener.
 */
class CodeEdit @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    @JvmField var focusListener: View.OnFocusChangeListener? = null
    @JvmField var onCodeChanged: ((String) -> Any?)? = null

    private var cellCount = DEFAULT_LENGTH

    /** The number of cells the code has. */
    val codeLength: Int get() = cellCount
    private var errorState = false
    private var extraFilters: Array<out InputFilter> = emptyArray()

    /** The cells, always laid out left to right. */
    val cellsView: LinearLayout = LinearLayout(context).apply {
        layoutDirection = View.LAYOUT_DIRECTION_LTR
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER
    }

    val inputView: EditText = createInputView(this)

    init {
        addView(inputView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(cellsView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        inputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refreshCells()
                refreshSelection()
                onCodeChanged?.invoke(joinCode(cellValues(this@CodeEdit)))
            }
        })
        inputView.onFocusChangeListener = OnFocusChangeListener { view, hasFocus ->
            updateCells()
            updateCursor()
            focusListener?.onFocusChange(view, hasFocus)
        }
        setOnClickListener {
            inputView.requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
                ?.showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT)
        }
        applyFilters()
        buildCells()
    }

    fun setOnCodeChangeListener(listener: ((String) -> Any?)?) {
        onCodeChanged = listener
    }

    /** Focus changes of the code entry (the hidden field) go to listener. */
    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        focusListener = listener
    }

    /** The number of cells; a longer code is cut to it. */
    fun setCodeLength(length: Int) {
        cellCount = maxOf(1, length)
        applyFilters()
        val text = inputView.text?.toString().orEmpty()
        if (text.length > codeLength) inputView.setText(text.substring(0, codeLength))
        buildCells()
    }

    fun setErrorState(error: Boolean) {
        errorState = error
        updateCells()
    }

    /** Shows code (null clears it), cut to the number of cells. */
    fun setCode(code: String?) {
        val text = code.orEmpty().take(codeLength)
        if (text != inputView.text?.toString()) {
            inputView.setText(text)
            inputView.setSelection(text.length)
        }
    }

    fun clear() = setCode(null)

    /** Only these characters can be typed. */
    fun setDigits(digits: String) {
        inputView.keyListener = DigitsKeyListener.getInstance(digits)
    }

    fun setInputType(type: Int) {
        inputView.inputType = type
    }

    fun setTransformationMethod(method: TransformationMethod?) {
        inputView.transformationMethod = method
        updateCells()
    }

    /** Filters for the typed text; the length limit of the cells always applies too. */
    fun setFilters(vararg filters: InputFilter) {
        extraFilters = filters
        applyFilters()
    }

    fun updateCells() {
        val values = cellValues(this)
        val cursor = values.count { it.isNotEmpty() }
        val focused = inputView.hasFocus()
        for (i in 0 until cellsView.childCount) {
            val cell = cellsView.getChildAt(i) as TextView
            cell.text = values.getOrElse(i) { "" }
            cell.isSelected = focused && i == minOf(cursor, codeLength - 1)
            cell.isActivated = errorState
            (cell.background as GradientDrawable).setStroke(
                dp(if (cell.isSelected) 2 else 1),
                when {
                    errorState -> ERROR_COLOR
                    cell.isSelected -> ACTIVE_COLOR
                    else -> IDLE_COLOR
                }
            )
        }
    }

    /** Keeps the typing position at the end of the code. */
    fun updateCursor() {
        val length = inputView.text?.length ?: 0
        if (inputView.selectionStart != length || inputView.selectionEnd != length) inputView.setSelection(length)
    }

    fun refreshCells() = updateCells()

    fun refreshSelection() = updateCursor()

    private fun applyFilters() {
        inputView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(codeLength)) + extraFilters
    }

    private fun buildCells() {
        cellsView.removeAllViews()
        repeat(codeLength) { index ->
            val cell = TextView(context).apply {
                gravity = Gravity.CENTER
                textSize = 22f
                setTextColor(Color.BLACK)
                background = GradientDrawable().apply {
                    cornerRadius = dp(8).toFloat()
                    setColor(Color.WHITE)
                }
                isClickable = false
                isFocusable = false
            }
            val params = LinearLayout.LayoutParams(dp(44), dp(52)).apply {
                if (index > 0) marginStart = dp(8)
            }
            cellsView.addView(cell, params)
        }
        updateCells()
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

    companion object {
        private const val DEFAULT_LENGTH = 4
        private const val ERROR_COLOR = 0xFFD93B3B.toInt()
        private const val ACTIVE_COLOR = 0xFF1F6FEB.toInt()
        private const val IDLE_COLOR = 0xFFB4B7BC.toInt()

        /** The hidden field that takes the typing: numbers by default, no visible text or cursor. */
        @JvmStatic
        fun createInputView(edit: CodeEdit): EditText = EditText(edit.context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            isCursorVisible = false
            setTextColor(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
            isLongClickable = false
            setTextIsSelectable(false)
        }

        /** The character of each cell, "" for the empty ones. */
        @JvmStatic
        fun cellValues(edit: CodeEdit): List<String> {
            val text = edit.inputView.text?.toString().orEmpty()
            return List(edit.codeLength) { i -> if (i < text.length) text[i].toString() else "" }
        }

        @JvmStatic
        fun joinCode(values: List<String>): String = values.joinToString("")
    }
}
