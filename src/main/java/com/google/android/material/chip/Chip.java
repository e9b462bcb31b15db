package com.google.android.material.chip;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.chip.ChipDelegate;
import app.ui5.CheckedChangeDispatcher;
import app.ui5.ChipBackground;
import app.ui5.ChipOutlineProvider;

/**
 * Stand-in for material's Chip: a checkable text chip drawn by its ChipBackground ({@code e}), with
 * an optional close icon at its end. Its own checked listener is {@code w}; the group's delegate
 * ({@code A}) hears every change first (through CheckedChangeDispatcher); {@code v_3} is told of
 * clicks on the close icon.
 */
public class Chip extends CheckBox {

    /** The empty bounds given to virtual views that have none. */
    public static final Rect O = new Rect();

    /** The chip's background drawable, or null. */
    public ChipBackground e;
    /** The group's delegate told of checked changes. */
    public ChipDelegate A;
    /** The listener the chip's user set. */
    public CompoundButton.OnCheckedChangeListener w;
    /** Told when the close icon is clicked. */
    public View.OnClickListener v_3;
    private boolean closeIconVisible;
    private CharSequence closeIconContentDescription;
    private final Rect closeIconBounds = new Rect();

    public Chip(Context context) {
        this(context, null);
    }

    public Chip(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    public Chip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 0));
        setOutlineProvider(new ChipOutlineProvider(this));
    }

    /** The close icon's bounds: a square at the chip's end edge, or empty without a close icon. */
    public static Rect a(Chip chip) {
        Rect bounds = chip.closeIconBounds;
        if (!chip.c()) {
            bounds.setEmpty();
            return bounds;
        }
        int size = chip.getHeight();
        if (chip.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            bounds.set(0, 0, size, size);
        } else {
            bounds.set(chip.getWidth() - size, 0, chip.getWidth(), size);
        }
        return bounds;
    }

    /** Whether the close icon shows. */
    public boolean c() {
        return closeIconVisible;
    }

    public boolean isCloseIconVisible() {
        return c();
    }

    public void setCloseIconVisible(boolean visible) {
        closeIconVisible = visible;
        requestLayout();
        invalidate();
    }

    public CharSequence getCloseIconContentDescription() {
        return closeIconContentDescription;
    }

    public void setCloseIconContentDescription(CharSequence description) {
        closeIconContentDescription = description;
    }

    public void setOnCloseIconClickListener(View.OnClickListener listener) {
        v_3 = listener;
    }

    /** Clicks the close icon: tells its listener; true when there was one. */
    public boolean performCloseIconClick() {
        playSoundEffect(android.view.SoundEffectConstants.CLICK);
        if (v_3 == null) return false;
        v_3.onClick(this);
        return true;
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        w = listener;
    }

    public void setInternalOnCheckedChangeListener(ChipDelegate delegate) {
        A = delegate;
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        if (c() && event.getActionMasked() == android.view.MotionEvent.ACTION_UP
                && a(this).contains((int) event.getX(), (int) event.getY())) {
            android.view.MotionEvent cancel = android.view.MotionEvent.obtain(event);
            cancel.setAction(android.view.MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
            return performCloseIconClick();
        }
        return super.onTouchEvent(event);
    }
}
