package com.lanviren.taxi.design.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import avas.ride.taxi.maldives.passenger.R;

/**
 * A text field with a clear (cross) button at its end; a tap on the button empties the field. The
 * button is shown while the field is focused and has text (its text watcher switches it).
 */
public class ClearableEditText extends EditText {
    private final Drawable clearIcon;
    private boolean clearButtonVisible;

    public ClearableEditText(Context context) {
        this(context, null);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearIcon = context.getDrawable(R.drawable.ic_cross);
        addTextChangedListener(new app.ui3.TextWatcherAdapter(this, 0));
        setOnFocusChangeListener((view, hasFocus) ->
                setClearButtonVisible(this, hasFocus && getText() != null && getText().length() > 0));
    }

    /** Shows or hides the clear button of the field. */
    public static void setClearButtonVisible(ClearableEditText view, boolean visible) {
        if (view.clearButtonVisible == visible) {
            return;
        }
        view.clearButtonVisible = visible;
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1],
                visible ? view.clearIcon : null, drawables[3]);
    }

    public boolean isClearButtonVisible() {
        return clearButtonVisible;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clearButtonVisible && clearIcon != null && event.getAction() == MotionEvent.ACTION_UP) {
            int iconWidth = clearIcon.getIntrinsicWidth() + getCompoundDrawablePadding() + getPaddingEnd();
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            boolean onIcon = rtl ? event.getX() <= iconWidth : event.getX() >= getWidth() - iconWidth;
            if (onIcon) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
