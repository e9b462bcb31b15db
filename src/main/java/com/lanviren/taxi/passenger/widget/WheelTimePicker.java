package com.lanviren.taxi.passenger.widget;

import android.app.Activity;
import android.view.View;

import gf.ViewBindingHolder;

/** The wheel time picker of the pickup-time screen, bound by its id: a view state its presenter shows, hides or disables. */
public final class WheelTimePicker extends ViewBindingHolder<View> {

    public WheelTimePicker(Activity activity, int viewId) {
        super(activity, viewId);
    }
}
