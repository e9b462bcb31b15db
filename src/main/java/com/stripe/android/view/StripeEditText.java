package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import app.design.edit.CodeEditFocusListener;
import app.ui3.TextWatcherAdapter;

import java.util.ArrayList;

/**
 * Stand-in for stripe's StripeEditText: a text field that shows its error colour while
 * {@code shouldShowError} is set, tells its after-text listener ({@code A}) the new text, and hands
 * focus changes to every listener in {@code K} and then to the one set from outside ({@code L}).
 */
public class StripeEditText extends TextInputEditText {

    /** Told the text after each change. */
    public interface AfterTextChangedListener {
        void a(String text);
    }

    /** The after-text listener, or null. */
    public AfterTextChangedListener A;
    /** Focus listeners of the field itself, told first. */
    public final ArrayList<View.OnFocusChangeListener> K = new ArrayList<>();
    /** The focus listener set from outside, told last. */
    public View.OnFocusChangeListener L;
    private boolean shouldShowError;
    private String errorMessage;
    private final int defaultColor;

    public StripeEditText(Context context) {
        this(context, null);
    }

    public StripeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public StripeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultColor = getCurrentTextColor();
        super.setOnFocusChangeListener(new CodeEditFocusListener(this, 5));
        addTextChangedListener(new TextWatcherAdapter(this, 7));
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        L = listener;
    }

    @Override
    public View.OnFocusChangeListener getOnFocusChangeListener() {
        return L;
    }

    public void setAfterTextChangedListener(AfterTextChangedListener listener) {
        A = listener;
    }

    public boolean getShouldShowError() {
        return shouldShowError;
    }

    /** Shows the error (red text and the error message on the field) or clears it. */
    public void setShouldShowError(boolean shouldShowError) {
        this.shouldShowError = shouldShowError;
        setTextColor(shouldShowError ? 0xFFDF1B41 : defaultColor);
        setError(shouldShowError ? errorMessage : null);
        refreshDrawableState();
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        if (shouldShowError) setError(errorMessage);
    }
}
