/*
 * Binds a referral card's code text, and its visibility override also applies to the code title,
 * which it reaches through the owning view holder's lazily resolved codeTitle.
 */
package com.lanviren.taxi.passenger.view;

import android.view.View;
import android.widget.TextView;

import binding.TextViewBinding;
import ui.ViewUtils;

// Shows or hides the referral code together with its title.
public final class ReferralCodeField extends TextViewBinding<TextView> {
    public final PassengerPromosActivity.ReferralViewHolder viewHolder;

    @Override
    public void setVisible(boolean z) {
        ViewUtils.setVisible(this.view, z);
        // This read resolves the title's lookup if nothing has read it before.
        TextView value = (TextView) this.viewHolder.codeTitle.getValue();
        ViewUtils.setVisible(value, z);
    }

    public ReferralCodeField(View view, PassengerPromosActivity.ReferralViewHolder referralViewHolder, int i) {
        super(view, i);
        this.viewHolder = referralViewHolder;
    }
}
