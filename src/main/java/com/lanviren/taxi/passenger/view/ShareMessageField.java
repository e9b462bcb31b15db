/*
 * Binds the share message text but applies visibility to the enclosing container, so hiding it
 * also hides everything else inside that container.
 */
package com.lanviren.taxi.passenger.view;

import android.view.View;
import android.widget.TextView;

import avas.ride.taxi.maldives.passenger.R;
import binding.TextViewBinding;
import ui.ViewUtils;

// Visibility applies to the whole share message container, not only the text.
public final class ShareMessageField extends TextViewBinding<TextView> {
    public final View container;

    @Override
    public void setVisible(boolean z) {
        View view = this.container;
        ViewUtils.setVisible(view, z);
    }

    public ShareMessageField(View view, int i) {
        super(view, i);
        // Searched in the card view passed in, once in the constructor, while text writes still go
        // to the TextView found by id.
        this.container = view.findViewById(R.id.referral_share_message_container);
    }
}
