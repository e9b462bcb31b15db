/*
 * Picks the text style for a card's expiration date from a style state, so one wrapped text view
 * can switch between the regular and the expired look without the caller handling resource ids.
 */
package com.lanviren.taxi.passenger.view;

import android.view.View;
import android.widget.TextView;

import avas.ride.taxi.maldives.passenger.R;
import kotlin.NoWhenBranchMatchedException;
import state.StyledTextState;
import views.StyledTextWrapper;

public final class CardExpirationTextStyle
    extends StyledTextWrapper<TextView> {

    @Override
    public int getStyleRes(StyledTextState.Style state) {
        // Any ordinal outside 0 to 2 throws NoWhenBranchMatchedException, and a null state fails
        // on ordinal(); for example, ordinal 1 yields card_expiration.
        int res;
        // The first two style constants share the regular look, the third marks an expired card
        switch (state.ordinal()) {
            case 0:
            case 1:
                res = R.style.card_expiration;
                break;
            case 2:
                res = R.style.card_expiration_expired;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return res;
    }

    public CardExpirationTextStyle(View view, int id) {
        super(view, id);
    }
}
