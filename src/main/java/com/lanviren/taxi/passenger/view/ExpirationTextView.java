/*
 * Picks the text style for a card's expiration date from the status ordinal. Ordinal 2 gets the
 * expired style.
 */
package com.lanviren.taxi.passenger.view;

import android.view.View;
import android.widget.TextView;

import avas.ride.taxi.maldives.passenger.R;
import binding.StyledTextViewBinding;
import state.ExpirationState;

public final class ExpirationTextView extends StyledTextViewBinding<TextView> {

  public ExpirationTextView(View view, int i) {

    super(view, i);
  }

  @Override
  public int getExpirationStyle(ExpirationState.Status status) {

    int i = status.ordinal();

    int style;

    // The first two statuses use the regular style, the third one the expired style.
    if (i != 0 && i != 1) {
      if (i != 2) {
        // Any ordinal beyond 2 reaches this throw, so a new status needs its own branch here.
        throw new kotlin.NoWhenBranchMatchedException();
      }
      style = R.style.card_expiration_expired;
    } else {
      style = R.style.card_expiration;
    }

    return style;
  }
}
