package com.stripe.android.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import java.util.Calendar;

/**
 * Stand-in for stripe's ExpiryDateEditText: an MM/YY field; {@code O} holds whether the date typed
 * is a valid month not in the past. {@code d} switches the separator between "/" and " / ".
 */
public class ExpiryDateEditText extends StripeEditText {

    /** Whether the typed date is valid. */
    public boolean O;
    private String separator = "/";

    public ExpiryDateEditText(Context context) {
        this(context, null);
    }

    public ExpiryDateEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ExpiryDateEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
        setErrorMessage("Your card's expiration date is invalid.");
        d(false);
        K.add(new app.design.edit.CodeEditFocusListener(this, 4));
        addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                O = isValid(s.toString());
            }
        });
    }

    /** Uses " / " (with gaps) or "/" as separator, in the hint and the length limit. */
    public void d(boolean includeSeparatorGaps) {
        separator = includeSeparatorGaps ? " / " : "/";
        setHint("MM" + separator + "YY");
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(4 + separator.length())});
    }

    private static boolean isValid(String text) {
        String digits = text.replaceAll("\\D", "");
        if (digits.length() != 4) return false;
        int month = Integer.parseInt(digits.substring(0, 2));
        int year = 2000 + Integer.parseInt(digits.substring(2));
        if (month < 1 || month > 12) return false;
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        return year > thisYear || (year == thisYear && month >= thisMonth);
    }
}
