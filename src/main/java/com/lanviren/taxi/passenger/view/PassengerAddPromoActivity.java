/*
 * Shows the promo-code form: a code field and an activate button, each held in a Kotlin Lazy and
 * returned through AddPromoView, with the passenger_add_promo layout attached in onCreate after
 * the base class setup.
 */
package com.lanviren.taxi.passenger.view;

import android.os.Bundle;

import avas.ride.taxi.maldives.passenger.R;
import screen.Screen;
import presentation.Navigator;
import bi.ViewModel;
import gf.ViewBindingHolder;
import state.ButtonState;
import hd.InputState;
import ij.AddPromoView;
import base.BaseActivity;
import app.widget.TextFieldBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import contentlayout.ActivityLayoutHelper;
import kotlin.jvm.internal.Lambda;

public final class PassengerAddPromoActivity extends BaseActivity<ViewModel, Navigator, Screen.Presenter<?>> implements AddPromoView {
    public final Lazy promoCodeInput$delegate;
    public final Lazy activateButton$delegate;

    public PassengerAddPromoActivity() {
        // Each initializer passes 0 to Lambda as its arity; LazyKt.lazy calls its invoke at most
        // once, on the first getValue.
        final class PromoCodeInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new TextFieldBinding(PassengerAddPromoActivity.this,
                        R.id.add_promo_promo_code);
            }

            public PromoCodeInitializer() {
                super(0);
            }
        }
        promoCodeInput$delegate = LazyKt.lazy(new PromoCodeInitializer());
        final class ActivateButtonInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ViewBindingHolder<>(PassengerAddPromoActivity.this,
                        R.id.add_promo_activate);
            }

            public ActivateButtonInitializer() {
                super(0);
            }
        }
        activateButton$delegate = LazyKt.lazy(new ActivateButtonInitializer());
    }

    @Override
    public ButtonState getActivateButton() {
        // Returning a ViewBindingHolder as ButtonState compiles only because ViewBindingHolder is
        // a ButtonState. The cast checks at run time that the delegate built one.
        return (ViewBindingHolder)this.activateButton$delegate.getValue();
    }

    @Override
    public InputState getPromoCodeInput() {
        // Likewise TextFieldBinding must be an InputState for this return to compile, and the cast
        // fails at run time if the delegate built another type.
        return (TextFieldBinding)this.promoCodeInput$delegate.getValue();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLayoutHelper.setContentLayout(this, R.layout.passenger_add_promo);
    }

}
