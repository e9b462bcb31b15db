package com.lanviren.taxi.passenger.view;

import android.app.Activity;
import android.view.View;

import gf.ViewBindingHolder;

/** The reset button of the pickup-time screen, bound by its id as a button state. */
public final class ResetButtonBinding extends ViewBindingHolder<View> {

    public ResetButtonBinding(Activity activity, int viewId) {
        super(activity, viewId);
    }
}
