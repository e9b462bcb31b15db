package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListPopupWindow;

import app.model.api.ClickHandler;

/**
 * Stand-in for stripe's CardBrandView: the card brand icon; a click toggles the popup ({@code c})
 * listing the brands the card may be chosen as.
 */
public class CardBrandView extends FrameLayout {

    public final ImageView iconView;
    /** The brand choice popup, anchored to the icon. */
    public final ListPopupWindow c;

    public CardBrandView(Context context) {
        this(context, null);
    }

    public CardBrandView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardBrandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        iconView = new ImageView(context);
        addView(iconView);
        c = new ListPopupWindow(context);
        c.setAnchorView(this);
        setOnClickListener(new ClickHandler(this, 4));
    }
}
