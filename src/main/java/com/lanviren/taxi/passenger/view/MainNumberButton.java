package com.lanviren.taxi.passenger.view;

import android.app.Activity;
import android.view.View;

import gf.ViewBindingHolder;

/**
 * The emergency screen's main number: its whole container, found by id, acts as the button that
 * calls the number.
 */
public final class MainNumberButton extends ViewBindingHolder<View> {
    public MainNumberButton(Activity activity, int viewId) {
        super(activity, viewId);
    }
}
