/*
 * Binds a referral card's IconTextButton. The constructor replaces its background with one from
 * ButtonBackgrounds, and setValue writes the value as the button's text.
 */
package com.lanviren.taxi.passenger.view;

import android.content.Context;
import android.view.View;

import gf.ViewBindingHolder;
import com.lanviren.taxi.design.customviews.IconTextButton;
import drawables.ButtonBackgrounds;

public final class ShareButtonField extends ViewBindingHolder<IconTextButton> {
    public ShareButtonField(View view, int i) {
        super(view, i);
        IconTextButton iconTextButton = this.view;
        ButtonBackgrounds backgrounds = ButtonBackgrounds.INSTANCE;
        Context context = iconTextButton.getContext();
        // The background is built from the button's own context, with null passed as the second
        // argument.
        iconTextButton.setBackground(backgrounds.create(context, null));
    }

    @Override
    public void setValue(String str) {
        this.view.setText(str);
    }
}
