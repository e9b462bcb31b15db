/*
 * Binds a trip card's call button: the constructor gives the IconTextButton a background from
 * ButtonBackgrounds, and setValue writes the text shown on it.
 */
package com.lanviren.taxi.passenger.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.lanviren.taxi.design.customviews.IconTextButton;

import gf.ViewBindingHolder;
import drawables.ButtonBackgrounds;
import kotlin.jvm.internal.Intrinsics;

public final class TripCallButtonField extends ViewBindingHolder<IconTextButton> {
    public TripCallButtonField(View view, int viewId) {
        super(view, viewId);
        // The button is held as a LinearLayout here, and its own context is used to build the
        // background.
        LinearLayout button = this.view;
        ButtonBackgrounds backgrounds = ButtonBackgrounds.INSTANCE;
        Context context = button.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        button.setBackground(backgrounds.create(context, null));
    }

    @Override
    public void setValue(String value) {
        // The text goes to the button unchanged, with no formatting.
        view.setText(value);
    }
}
