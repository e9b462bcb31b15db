/*
 * Binds a trip card's destination text and shows or hides it together with the destination-address
 * view around it, so one setVisible call keeps both in step.
 */
package com.lanviren.taxi.passenger.view;

import android.view.View;
import android.widget.TextView;

import avas.ride.taxi.maldives.passenger.R;
import binding.TextViewBinding;
import kotlin.jvm.internal.Intrinsics;
import viewutil.ViewVisibility;

public final class DestinationAddressField extends TextViewBinding<TextView> {
    public final View destinationAddress;

    @Override
    public void setVisible(boolean visible) {
        ViewVisibility.setVisible(view, visible);
        ViewVisibility.setVisible(destinationAddress, visible);
    }

    public DestinationAddressField(View view, int viewId) {
        super(view, viewId);
        // The container is looked up in the whole item view that was passed in, and the null check
        // throws if the layout lacks it, so a missing view fails when the field is built.
        View addressView = view.findViewById(R.id.trip_card_destination_address);
        Intrinsics.checkNotNullExpressionValue(addressView, "itemView.findViewById(R.…card_destination_address)");
        this.destinationAddress = addressView;
    }
}
