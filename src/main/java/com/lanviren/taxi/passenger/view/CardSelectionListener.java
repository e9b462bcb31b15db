/*
 * Maps a card row's selection state onto its views: the visible flag marks the row as selected and
 * shows its tick, and enabled changes are ignored.
 */
package com.lanviren.taxi.passenger.view;

import android.view.View;
import android.widget.ImageView;

import state.ViewState;
import viewutil.ViewVisibility;

public final class CardSelectionListener
    implements ViewState {

    public final PassengerSelectPaymentActivity.CardViewHolder holder;

    public final View view;

    @Override
    public void setEnabled(boolean enabled) {

    }

    @Override
    public void setVisible(boolean visible) {
        view.setSelected(visible);
        // The tick is read from the holder on each call and not stored here, so this object keeps
        // no copy that could differ from the holder's field.
        ImageView tickView = holder.tickView;
        ViewVisibility.setVisible(tickView, visible);
    }

    public CardSelectionListener(View view, PassengerSelectPaymentActivity.CardViewHolder holder) {
        this.view = view;
        this.holder = holder;
    }
}
