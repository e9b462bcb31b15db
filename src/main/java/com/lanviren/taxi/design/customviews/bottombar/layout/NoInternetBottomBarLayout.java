package com.lanviren.taxi.design.customviews.bottombar.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The bar shown at the bottom of a screen while the device has no internet connection.
 */
public class NoInternetBottomBarLayout extends LinearLayout {

    /** The state a new bar starts in: shown, with nothing retried yet. */
    public static final int DEFAULT_STATE = 0;

    public NoInternetBottomBarLayout(Context context) {
        this(context, null);
    }

    public NoInternetBottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
