package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for material's TextInputLayout: a vertical box whose EditText child goes into the input
 * frame {@code d}, with the hint handed to that EditText and an error line under it shown while
 * errors are enabled and set.
 */
public class TextInputLayout extends LinearLayout {

    /** The frame that holds the EditText. */
    public final FrameLayout d;
    private final TextView errorView;
    private EditText editText;
    private CharSequence hint;
    private CharSequence error;
    private boolean errorEnabled;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        d = new FrameLayout(context);
        super.addView(d, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        errorView = new TextView(context);
        errorView.setVisibility(GONE);
        super.addView(errorView, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            for (int k = 0; k < attrs.getAttributeCount(); k++) {
                if ("hint".equals(attrs.getAttributeName(k))) {
                    int id = attrs.getAttributeResourceValue(k, 0);
                    hint = id != 0 ? context.getText(id) : attrs.getAttributeValue(k);
                }
            }
        }
    }

    /** An EditText child goes into the input frame; other children are added as they are. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText) {
            editText = (EditText) child;
            if (hint != null && editText.getHint() == null) editText.setHint(hint);
            d.addView(child, new FrameLayout.LayoutParams(params));
        } else {
            super.addView(child, index, params);
        }
    }

    public EditText getEditText() {
        return editText;
    }

    public CharSequence getHint() {
        return hint;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        if (editText != null) editText.setHint(hint);
    }

    public void setHint(int resId) {
        setHint(getContext().getText(resId));
    }

    public boolean isErrorEnabled() {
        return errorEnabled;
    }

    public void setErrorEnabled(boolean enabled) {
        errorEnabled = enabled;
        if (!enabled) {
            error = null;
        }
        updateError();
    }

    public CharSequence getError() {
        return errorEnabled ? error : null;
    }

    /** Shows the error (enabling errors when there is one); null clears it. */
    public void setError(CharSequence error) {
        if (error != null && error.length() > 0 && !errorEnabled) errorEnabled = true;
        this.error = error;
        updateError();
    }

    private void updateError() {
        boolean show = errorEnabled && error != null && error.length() > 0;
        errorView.setText(show ? error : null);
        errorView.setVisibility(show ? VISIBLE : GONE);
    }
}
