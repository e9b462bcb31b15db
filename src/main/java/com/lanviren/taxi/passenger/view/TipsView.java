package com.lanviren.taxi.passenger.view;

import android.app.Activity;
import android.view.View;

import gf.ViewBindingHolder;

/** The tips button of the saved cards screen, found by id. */
public final class TipsView extends ViewBindingHolder<View> {
    public TipsView(Activity activity, int viewId) {
        super(activity, viewId);
    }
}
