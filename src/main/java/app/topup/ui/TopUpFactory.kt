/*
 * Acts as a no-argument factory for the top-up screen's elements: kind picks which view wrapper to
 * build for the activity, and each invocation builds a new one.
 */
package app.topup.ui

import android.text.InputFilter

import app.payment.threeds2.TextChangeBinding
import creditcards.ui.CardFieldView
import fields.TextField2

import com.lanviren.taxi.android.presentation.topup.TopUpActivity
import com.lanviren.taxi.design.customviews.textfield.ContextTextField

import app.widget.AmountInputFilter
import app.widget.AmountTextWatcher
import app.widget.AuthButton
import app.widget.ButtonHolder
import app.widget.CardView2
import app.widget.TextFieldBinding
import avas.ride.taxi.maldives.passenger.R

/**
 * Lazily creates the top-up screen element selected by [kind].
 */
class TopUpFactory(
    val activity: TopUpActivity,
    val kind: Int,
) : () -> Any {

    /**
     * Any kind outside 0 to 4 yields the hint button, so an unexpected kind does not throw.
     */
    override fun invoke(): Any = when (kind) {
        0 -> AuthButton(activity, R.id.top_up_title)
        1 -> CardView2(activity, R.id.top_up_card_image)
        2 -> CardFieldView(activity, CardFieldView.TYPE_CVV)
        // The amount field gets custom formatting plus an input filter and a text watcher. Both
        // hooks are attached to its input before the binding is returned.
        3 -> TextFieldBinding(activity, R.id.top_up_amount_input).apply {
            customFormatting = true
            val amountFilter = AmountInputFilter(this, 1)
            val textWatcher = AmountTextWatcher(this, 0)
            val field: TextField2 = view as ContextTextField
            field.setFilters(arrayOf<InputFilter>(amountFilter))
            field.input.attach(TextChangeBinding(5, textWatcher, field))
        }
        4 -> ButtonHolder(activity, R.id.top_up_pay_button)
        else -> AuthButton(activity, R.id.top_up_hint)
    }

}
