/*
 * Turns a coupon row's enabled and selected flags into view changes: disabling shows an overlay
 * and selecting shows a tick, and both views are reached through the row's holder.
 */
package com.lanviren.taxi.passenger.view;

import android.view.View;
import android.widget.ImageView;

import state.ViewState;
import viewutil.ViewVisibility;

public final class CouponStateListener
    implements ViewState {

    public final PassengerSelectCouponActivity.CouponViewHolder holder;

    public final View view;

    @Override
    public void setEnabled(boolean enabled) {
        // The overlay takes the opposite of the flag, so setEnabled(false) disables the row and
        // makes disabledForeground visible.
        view.setEnabled(enabled);
        View foreground = holder.disabledForeground;
        ViewVisibility.setVisible(foreground, !enabled);
    }

    @Override
    public void setVisible(boolean visible) {
        view.setSelected(visible);
        ImageView tick = holder.tickView;
        ViewVisibility.setVisible(tick, visible);
    }

    public CouponStateListener(View view, PassengerSelectCouponActivity.CouponViewHolder holder) {
        this.view = view;
        this.holder = holder;
    }
}
