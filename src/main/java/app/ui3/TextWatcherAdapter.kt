/*
 * Lets one TextWatcher serve several text views, with mode deciding both the view type the watcher
 * casts to and the reaction it triggers. afterTextChanged handles modes other than 0,
 * onTextChanged handles only mode 0, and beforeTextChanged does nothing in any mode. The view
 * given at construction must match the type its mode expects, or the first text change throws
 * ClassCastException.
 */
package app.ui3

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.lanviren.taxi.design.customviews.ClearableEditText
import com.lanviren.taxi.design.customviews.code.CodeEdit
import com.lanviren.taxi.design.customviews.textfield.TextFieldLayout
import com.stripe.android.view.BecsDebitAccountNumberEditText
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.CvcEditText
import com.stripe.android.view.PostalCodeEditText
import com.stripe.android.view.StripeEditText

// The mode selects which kind of view this watcher reacts for.
class TextWatcherAdapter(
    private val view: View,
    private val mode: Int
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {}
            1 -> {
                val codeEdit =
                    view as CodeEdit
                // Cells and selection are refreshed before the callback, so the listener sees
                // updated cells. The code it receives is joined from the cell values, not taken
                // from s.
                codeEdit.refreshCells()
                codeEdit.refreshSelection()
                codeEdit.onCodeChanged
                    ?.invoke(
                        CodeEdit.joinCode(CodeEdit.cellValues(codeEdit))
                    )
            }
            2 -> (view as TextFieldLayout).state.markEdited(true)
            // Modes 3, 4 and 6 reset the view's error flag on every edit without inspecting the
            // new text.
            3 -> {
                (view as BecsDebitAccountNumberEditText)
                    .setShouldShowError(false)
            }
            4 -> (view as CardMultilineWidget).shouldShowErrorIcon = false
            5 -> {
                val cvcEditText =
                    view as CvcEditText
                // The error flag is cleared on every change, and completionCallback runs only when
                // N.b accepts the value read through CvcEditText.e.
                cvcEditText.setShouldShowError(false)
                if (cvcEditText.N.b(CvcEditText.e(cvcEditText).b)) {
                    cvcEditText.completionCallback.invoke()
                }
            }
            6 -> {
                (view as PostalCodeEditText).setShouldShowError(false)
            }
            else -> {
                // Any mode above 6, or below 0, treats the view as a StripeEditText and forwards
                // the text to its listener A. Null text is sent as an empty string, and nothing
                // happens when A is null.
                val textChangeListener =
                    (view as StripeEditText).A
                if (textChangeListener != null) {
                    var str = s?.toString()
                    if (str == null) {
                        str = ""
                    }
                    textChangeListener.a(str)
                }
            }
        }
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        when (mode) {
            0 -> {}
        }
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        when (mode) {
            0 -> {
                val clearableEditText =
                    view as ClearableEditText
                // The clear button changes only while the field is focused. It shows when the new
                // text is non-empty and hides when the text is empty or null.
                if (clearableEditText.isFocused()) {
                    ClearableEditText.setClearButtonVisible(
                        clearableEditText,
                        s != null && s.length > 0
                    )
                }
            }
        }
    }
}
