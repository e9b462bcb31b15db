package com.lanviren.taxi.passenger.view;

import android.view.View;

import binding.VisibilityBinding;
import com.lanviren.taxi.passenger.view.PassengerCreditCardsActivity.CardsAdapter.CardViewHolder;
import views.Views;

/**
 * Shows the non-active foreground and keeps the selection tick consistent with it.
 */
public final class ForegroundVisibility extends VisibilityBinding<View> {

  public ForegroundVisibility(View view, CardViewHolder cardViewHolder, int i) {

    super(view, i);

    this.itemView = view;
    this.holder = cardViewHolder;
  }

  public final View itemView;

  public final CardViewHolder holder;

  @Override
  public void setVisible(boolean visible) {

    // The tick update follows, so it reads the selection state already set on the row.
    Views.setVisible(view, visible);
    // The selection tick shows only while the foreground is hidden and the card is selected.
    Views.setVisible(holder.selectedTick, (visible || !itemView.isSelected()) ? false : true);
  }
}
