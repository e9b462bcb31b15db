/*
 * Ties a card row's selected flag and its tick icon together, so showing selection marks the row
 * selected and shows the tick.
 */
package com.lanviren.taxi.passenger.view;

import android.view.View;

import com.lanviren.taxi.passenger.view.PassengerCreditCardsActivity.CardsAdapter.CardViewHolder;
import state.ControlState;
import views.Views;

public final class SelectionState implements ControlState {

  public final View itemView;

  public final CardViewHolder holder;

  public SelectionState(View view, CardViewHolder cardViewHolder) {

    this.itemView = view;
    this.holder = cardViewHolder;
  }

  @Override
  public void setVisible(boolean visible) {

    itemView.setSelected(visible);
    Views.setVisible(holder.selectedTick, visible);
  }

  /**
   * Enabling or disabling has no effect on the selection display.
   */
  @Override
  public void setEnabled(boolean enabled) {}
}
