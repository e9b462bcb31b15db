package com.stripe.android.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * Stand-in for stripe's CardNumberEditText: a number field limited to 19 digits (with spaces
 * every four), valid when its digits pass the Luhn check. Losing focus with an incomplete number
 * shows the error ({@code d}). {@code d0} is the application context the field's lookups use.
 */
public class CardNumberEditText extends StripeEditText {

    /** The field's constants. */
    public static final class Companion {
        public final int maxDigits = 19;

        Companion() {
        }
    }

    public static final Companion h0 = new Companion();

    /** The application context. */
    public final Context d0;

    public CardNumberEditText(Context context) {
        this(context, null);
    }

    public CardNumberEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CardNumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        d0 = context.getApplicationContext();
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(h0.maxDigits + (h0.maxDigits - 1) / 4)});
        setErrorMessage("Your card's number is invalid.");
        K.add(new app.design.edit.CodeEditFocusListener(this, 1));
    }

    /** The digits typed, spaces dropped. */
    public String getCardNumber() {
        CharSequence text = getText();
        return text == null ? "" : text.toString().replaceAll("\\D", "");
    }

    /** Whether the digits (12 to 19 of them) pass the Luhn check. */
    public boolean isCardNumberValid() {
        String digits = getCardNumber();
        if (digits.length() < 12 || digits.length() > h0.maxDigits) return false;
        int sum = 0;
        boolean doubled = false;
        for (int k = digits.length() - 1; k >= 0; k--) {
            int digit = digits.charAt(k) - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9) digit -= 9;
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    /** Focus changed: leaving a non-empty, invalid number shows the error. */
    public static void d(CardNumberEditText view, boolean hasFocus) {
        if (!hasFocus && view.getCardNumber().length() > 0 && !view.isCardNumberValid()) {
            view.setShouldShowError(true);
        }
    }
}
