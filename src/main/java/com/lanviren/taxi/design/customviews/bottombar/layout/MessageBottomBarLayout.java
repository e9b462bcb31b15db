package com.lanviren.taxi.design.customviews.bottombar.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The message bar shown at the bottom of a screen (layout message_bottom_bar): one line of text,
 * coloured as a success or as a failure.
 */
public class MessageBottomBarLayout extends LinearLayout {

    /** message_bottom_bar_text, the bar's text. */
    static final int TEXT_ID = 0x7f0a02c0;
    /** accent_positive_text and accent_negative_text. */
    static final int POSITIVE_TEXT_COLOR = 0x7f06001e;
    static final int NEGATIVE_TEXT_COLOR = 0x7f06001c;

    public MessageBottomBarLayout(Context context) {
        this(context, null);
    }

    public MessageBottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private TextView textView() {
        return findViewById(TEXT_ID);
    }

    public void setText(String text) {
        TextView view = textView();
        if (view != null) {
            view.setText(text);
        }
    }

    /** A success shows the text in the positive colour, anything else in the negative one. */
    public void setSuccess(boolean success) {
        TextView view = textView();
        if (view != null) {
            view.setTextColor(getContext().getColor(success ? POSITIVE_TEXT_COLOR : NEGATIVE_TEXT_COLOR));
        }
    }
}
