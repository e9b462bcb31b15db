package com.stripe.android.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for stripe's CvcEditText: a 3- or 4-digit security code field for the card brand
 * {@code N}; when the typed code reaches the brand's full length the completion callback runs.
 * Losing focus with an incomplete code shows the error ({@code d}).
 */
public class CvcEditText extends StripeEditText {

    /** The card brand's code rule. */
    public static final class CvcRule {
        public final int length;

        public CvcRule(int length) {
            this.length = length;
        }

        /** Whether the code has the brand's full length. */
        public boolean b(String cvc) {
            return cvc != null && cvc.length() == length;
        }
    }

    /** The code as typed, digits only. */
    public static final class Unvalidated {
        public final String b;

        Unvalidated(String normalized) {
            this.b = normalized;
        }
    }

    /** The rule of the current card brand (3 digits unless set). */
    public CvcRule N = new CvcRule(3);
    /** Runs when the code is complete. */
    public Function0<Unit> completionCallback = () -> Unit.INSTANCE;

    public CvcEditText(Context context) {
        this(context, null);
    }

    public CvcEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CvcEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(4)});
        setErrorMessage("Your card's security code is invalid.");
        K.add(new app.design.edit.CodeEditFocusListener(this, 3));
        addTextChangedListener(new app.ui3.TextWatcherAdapter(this, 5));
    }

    /** Sets the brand's code length (3 or 4). */
    public void setCvcLength(int length) {
        N = new CvcRule(length);
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(length)});
    }

    /** The field's code, digits only. */
    public static Unvalidated e(CvcEditText view) {
        CharSequence text = view.getText();
        return new Unvalidated(text == null ? "" : text.toString().replaceAll("\\D", ""));
    }

    /** Focus changed: leaving an incomplete code shows the error. */
    public static void d(CvcEditText view, boolean hasFocus) {
        if (!hasFocus && !view.N.b(e(view).b)) {
            view.setShouldShowError(true);
        }
    }
}
