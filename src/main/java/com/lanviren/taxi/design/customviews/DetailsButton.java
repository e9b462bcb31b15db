package com.lanviren.taxi.design.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A button with a main text and, under it, a smaller details text; the details line is hidden
 * while it has no text.
 */
public class DetailsButton extends LinearLayout {
    private final TextView mainText;
    private final TextView detailsText;

    public DetailsButton(Context context) {
        this(context, null);
    }

    public DetailsButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailsButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        setFocusable(true);
        mainText = new TextView(context);
        detailsText = new TextView(context);
        detailsText.setTextSize(12);
        detailsText.setVisibility(View.GONE);
        addView(mainText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(detailsText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMainText(CharSequence text) {
        mainText.setText(text);
    }

    public CharSequence getMainText() {
        return mainText.getText();
    }

    /** Shows text as the details line, or hides the line for null or empty text. */
    public void setDetailsText(CharSequence text) {
        detailsText.setText(text);
        detailsText.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public CharSequence getDetailsText() {
        return detailsText.getText();
    }
}
