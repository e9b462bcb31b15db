/*
 * Wraps a card row so that showing or hiding it also shows or hides a separate foreground overlay
 * found inside the same row.
 */
package com.lanviren.taxi.passenger.view;

import android.view.View;

import avas.ride.taxi.maldives.passenger.R;
import viewutil.ViewVisibility;
import gf.ViewBindingHolder;

public final class CardNonActiveForeground
    extends ViewBindingHolder<View> {

    public final View nonActiveForeground;

    @Override
    public void setVisible(boolean visible) {
        // The superclass's view and the overlay get the same flag, so setVisible(false) hides
        // both.
        ViewVisibility.setVisible(view, visible);
        View foreground = nonActiveForeground;
        ViewVisibility.setVisible(foreground, visible);
    }

    public CardNonActiveForeground(View view, int id) {
        super(view, id);
        nonActiveForeground = view.findViewById(R.id.card_non_active_foreground);
    }
}
