package com.stripe.android.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/** Stand-in for stripe's BecsDebitAccountNumberEditText: a 5 to 9 digit bank account number field. */
public class BecsDebitAccountNumberEditText extends StripeEditText {

    public BecsDebitAccountNumberEditText(Context context) {
        this(context, null);
    }

    public BecsDebitAccountNumberEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public BecsDebitAccountNumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(9)});
        setErrorMessage("Your account number is invalid.");
        addTextChangedListener(new app.ui3.TextWatcherAdapter(this, 3));
    }

    /** The number, or null while it has fewer than 5 digits. */
    public String getAccountNumber() {
        CharSequence text = getText();
        String digits = text == null ? "" : text.toString();
        return digits.length() >= 5 ? digits : null;
    }
}
