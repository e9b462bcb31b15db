package com.lanviren.taxi.design.customviews.bottombar.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import avas.ride.taxi.maldives.passenger.R;

/**
 * The bar shown at the bottom of a screen while something is in progress (layout
 * progress_bottom_bar): one line of text saying what is going on.
 */
public class ProgressBottomBarLayout extends LinearLayout {

    public ProgressBottomBarLayout(Context context) {
        this(context, null);
    }

    public ProgressBottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(String text) {
        TextView view = findViewById(R.id.content_binder);
        if (view != null) {
            view.setText(text);
        }
    }
}
