/*
 * Reacts to value changes for five payment form views. Each constructor ties the instance to one
 * view type, passes its own starting value to the superclass and sets kind. d applies each new
 * value to that view. The view cast inside d relies on kind matching the constructor that set it,
 * and kinds 0 and 3 have no named constant.
 */
package kh

import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.text.method.TextKeyListener
import android.view.View
import com.stripe.android.view.BecsDebitMandateAcceptanceTextView
import com.stripe.android.view.CardNumberTextInputLayout
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.ExpiryDateEditText
import com.stripe.android.view.PostalCodeEditText
import avas.ride.taxi.maldives.passenger.R

class ViewPropertyDelegate : Li.a_2 {

    val view: View
    val kind: Int

    constructor(v: CardNumberTextInputLayout) : super(java.lang.Boolean.FALSE, 0) {
        this.view = v
        this.kind = CARD
    }

    constructor(v: CountryTextInputLayout) : super(null, 0) {
        this.view = v
        this.kind = COUNTRY
    }

    constructor(v: PostalCodeEditText) : super(U.Global, 0) {
        this.view = v
        this.kind = POSTAL
    }

    constructor(view: BecsDebitMandateAcceptanceTextView) : super("", 0) {
        this.view = view
        this.kind = 0
    }

    constructor(v: ExpiryDateEditText) : super(java.lang.Boolean.FALSE, 0) {
        this.view = v
        this.kind = 3
    }

    override fun d(property: Pi.h_2, old: Any?, new: Any?) {
        when (kind) {
            0 -> (view as BecsDebitMandateAcceptanceTextView).run {
                // A blank name clears the text instead of showing the mandate with an empty
                // company.
                val companyName = (new as String).takeUnless { it.isBlank() }
                text = if (companyName != null) {
                    Html.fromHtml(v.a.getString(R.string.becs_mandate_acceptance, companyName), 0)
                } else {
                    ""
                }
            }

            CARD -> (view as CardNumberTextInputLayout).run {
                new as Boolean
                old as Boolean
                // Animates only on a real change, so a repeated value starts nothing; true plays
                // U0.a and false plays U0.b.
                if (old != new) {
                    if (new)
                        U0.startAnimation(U0.a)
                    else
                        U0.startAnimation(U0.b)
                }
            }

            COUNTRY -> (view as CountryTextInputLayout).run {
                new as Tf.f_2?

                if (new != null) {
                    countryCodeChangeCallback.invoke(new)
                    Tf.g_2.a(new, CountryTextInputLayout.z(this))?.let {
                        countryChangeCallback.invoke(it)
                    }
                }
            }

            3 -> (view as ExpiryDateEditText).d(new as Boolean)

            else -> (view as PostalCodeEditText).run {
                // Ordinal 1 limits input to 5 characters with a DigitsKeyListener and calls c().
                // Ordinal 0 resets the filters, so that limit no longer applies after switching
                // back. Any other ordinal throws.
                when ((new as U).ordinal) {
                    0 -> {
                        d(R.string.postal_code_label)
                        keyListener = TextKeyListener.getInstance()
                        inputType = InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
                        filters = arrayOf()
                    }
                    1 -> {
                        d(R.string.zip_code_label)
                        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(5))
                        keyListener = DigitsKeyListener.getInstance(false, true)
                        c()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    companion object {

        const val POSTAL = 4

        const val CARD = 1

        const val COUNTRY = 2
    }
}
