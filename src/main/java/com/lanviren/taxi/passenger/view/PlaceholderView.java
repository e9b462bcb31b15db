package com.lanviren.taxi.passenger.view;

import android.app.Activity;
import android.widget.TextView;

import avas.ride.taxi.maldives.passenger.R;
import binding.TextViewBinding;

/** The text the saved cards screen shows while it has no cards (cards_empty_placeholder). */
public final class PlaceholderView extends TextViewBinding<TextView> {
    public PlaceholderView(Activity activity) {
        super(activity, R.id.cards_empty_placeholder);
    }
}
