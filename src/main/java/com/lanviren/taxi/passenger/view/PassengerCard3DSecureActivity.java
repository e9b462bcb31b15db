/*
 * 3-D Secure card screen that supplies its own layout and a close button for the parent
 * Card3DSecureActivity.
 */
package com.lanviren.taxi.passenger.view;

import android.view.View;
import android.widget.ImageView;

import avas.ride.taxi.maldives.passenger.R;
import gf.ViewBindingHolder;
import com.lanviren.taxi.android.presentation.credit_card.card3DS.Card3DSecureActivity;
import contentlayout.ActivityLayoutHelper;
import state.ButtonState;

public final class PassengerCard3DSecureActivity extends Card3DSecureActivity {

  public final kotlin.Lazy closeButton = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<Object>() {

    @Override
    public Object invoke() {

      // On the first getCloseButton call, the left toolbar icon is swapped to a cross, so the icon
      // changes only once something asks for the button.
      View icon = PassengerCard3DSecureActivity.this.findViewById(R.id.toolbar_icon_left);

      ((ImageView) icon).setImageResource(R.drawable.ic_cross);

      return new ViewBindingHolder(icon);
    }
  });

  @Override
  public ButtonState getCloseButton() {

    return (ViewBindingHolder) closeButton.getValue();
  }

  @Override
  public void initLayout() {

    ActivityLayoutHelper.applyLayout(this, R.layout.card_3d_secure);
  }
}
