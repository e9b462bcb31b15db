package com.stripe.android.stripe3ds2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for stripe's 3DS2 information zone: two expandable sections, "why" ({@code d} its
 * container, {@code a} its label, {@code b} its text) and "expand" ({@code v}, {@code e},
 * {@code f}); a click on a container ({@code a(container, label, text)}) shows or hides its text.
 */
public class InformationZoneView extends LinearLayout {

    public final View d;
    public final TextView a;
    public final TextView b;
    public final View v;
    public final TextView e;
    public final TextView f;

    public InformationZoneView(Context context) {
        this(context, null);
    }

    public InformationZoneView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InformationZoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        a = new TextView(context);
        b = new TextView(context);
        d = section(context, a, b);
        e = new TextView(context);
        f = new TextView(context);
        v = section(context, e, f);
        d.setOnClickListener(view -> a(d, a, b));
        v.setOnClickListener(view -> a(v, e, f));
    }

    private View section(Context context, TextView label, TextView text) {
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(VERTICAL);
        container.addView(label);
        text.setVisibility(GONE);
        container.addView(text);
        addView(container);
        return container;
    }

    public void setWhyInfo(CharSequence label, CharSequence text) {
        a.setText(label);
        b.setText(text);
    }

    public void setExpandInfo(CharSequence label, CharSequence text) {
        e.setText(label);
        f.setText(text);
    }

    /** Shows the section's text when hidden, hides it when shown; the container shows as selected while open. */
    public void a(View container, TextView label, TextView text) {
        boolean open = text.getVisibility() != VISIBLE;
        text.setVisibility(open ? VISIBLE : GONE);
        container.setSelected(open);
        label.setSelected(open);
    }
}
