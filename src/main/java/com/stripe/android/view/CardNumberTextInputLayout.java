package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ProgressBar;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Stand-in for stripe's CardNumberTextInputLayout: the card number field's layout with a progress
 * view ({@code U0}) that fades in while the card's brands are being looked up ({@code isLoading}).
 */
public class CardNumberTextInputLayout extends TextInputLayout {

    /** A progress spinner with its fade-in ({@code a}) and fade-out ({@code b}) animations. */
    public static final class ProgressView extends ProgressBar {
        public final Animation a;
        public final Animation b;

        public ProgressView(Context context) {
            super(context);
            a = new AlphaAnimation(0f, 1f);
            a.setDuration(300);
            a.setFillAfter(true);
            b = new AlphaAnimation(1f, 0f);
            b.setDuration(300);
            b.setFillAfter(true);
            setVisibility(INVISIBLE);
        }

        @Override
        public void startAnimation(Animation animation) {
            setVisibility(VISIBLE);
            super.startAnimation(animation);
        }
    }

    public final ProgressView U0;
    private boolean isLoading;

    public CardNumberTextInputLayout(Context context) {
        this(context, null);
    }

    public CardNumberTextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardNumberTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        U0 = new ProgressView(context);
        d.addView(U0, new android.widget.FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                android.view.Gravity.END | android.view.Gravity.CENTER_VERTICAL));
    }

    public boolean isLoading() {
        return isLoading;
    }

    /** Fades the progress view in or out when the value flips. */
    public void setLoading(boolean loading) {
        if (loading == isLoading) return;
        isLoading = loading;
        U0.startAnimation(loading ? U0.a : U0.b);
    }
}
