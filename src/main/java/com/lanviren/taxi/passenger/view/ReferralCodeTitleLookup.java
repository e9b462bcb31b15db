/*
 * Finds the code title TextView in one referral card's view; it is the initializer of that card's
 * lazy codeTitle, so it runs at most once per card.
 */
package com.lanviren.taxi.passenger.view;

import android.view.View;
import android.widget.TextView;

import avas.ride.taxi.maldives.passenger.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReferralCodeTitleLookup extends Lambda implements Function0 {
    public final View view;

    public ReferralCodeTitleLookup(View view) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.view = view;
    }

    @Override
    public TextView invoke() {
        return (TextView) this.view.findViewById(R.id.referral_code_title);
    }
}
