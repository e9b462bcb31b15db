package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * Stand-in for stripe's PostalCodeEditText: a postal code field whose hint ({@code d}) and input
 * rules follow the chosen country's format; {@code c} switches to the US ZIP code form.
 */
public class PostalCodeEditText extends StripeEditText {

    public PostalCodeEditText(Context context) {
        this(context, null);
    }

    public PostalCodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PostalCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setErrorMessage("Your postal code is invalid.");
        addTextChangedListener(new app.ui3.TextWatcherAdapter(this, 6));
    }

    /** Sets the hint from a string resource. */
    public void d(int hintRes) {
        setHint(getContext().getString(hintRes));
    }

    /** The US form: numbers only. */
    public void c() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }
}
