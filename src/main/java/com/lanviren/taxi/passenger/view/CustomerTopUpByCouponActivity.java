/*
 * Shows the coupon top-up form: a title, a code input and an activate button, each held in a
 * Kotlin Lazy and handed out through CouponTopUpView. onCreate runs the base class setup and then
 * attaches the wallet_top_up_by_coupon layout.
 */
package com.lanviren.taxi.passenger.view;

import android.os.Bundle;

import avas.ride.taxi.maldives.passenger.R;
import screen.Screen;
import presentation.Navigator;
import bi.ViewModel;
import binding.TextViewBinding;
import gf.ViewBindingHolder;
import state.ButtonState;
import hd.InputState;
import state.TextState;
import base.BaseActivity;
import app.widget.TextFieldBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import sk.CouponTopUpView;
import contentlayout.ActivityLayoutHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CustomerTopUpByCouponActivity extends BaseActivity<ViewModel, Navigator, Screen.Presenter<?>> implements CouponTopUpView {
    public final Lazy titleView$delegate;
    public final Lazy codeInput$delegate;
    public final Lazy activateButton$delegate;

    /**
     * Each initializer passes 0 to Lambda as its arity and builds the binding for one view id.
     * LazyKt.lazy calls it at most once, on the first getValue, under a lock.
     */
    public CustomerTopUpByCouponActivity() {
        final class TitleInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new TextViewBinding<>(CustomerTopUpByCouponActivity.this,
                        R.id.wallet_top_up_by_coupon_title);
            }

            public TitleInitializer() {
                super(0);
            }
        }
        titleView$delegate = LazyKt.lazy(new TitleInitializer());
        final class CodeInputInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new TextFieldBinding(CustomerTopUpByCouponActivity.this,
                        R.id.wallet_top_up_by_coupon_code);
            }

            public CodeInputInitializer() {
                super(0);
            }
        }
        codeInput$delegate = LazyKt.lazy(new CodeInputInitializer());
        final class ActivateButtonInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ViewBindingHolder<>(CustomerTopUpByCouponActivity.this,
                        R.id.wallet_top_up_by_coupon_activate_button);
            }

            public ActivateButtonInitializer() {
                super(0);
            }
        }
        activateButton$delegate = LazyKt.lazy(new ActivateButtonInitializer());
    }

    /**
     * Getters cast the built binding to the interface type CouponTopUpView asks for. A binding
     * that does not implement that type fails with ClassCastException on first read.
     */
    @Override
    public TextState getTitleView() {
        return (TextState) this.titleView$delegate.getValue();
    }

    @Override
    public ButtonState getActivateButton() {
        return (ButtonState) this.activateButton$delegate.getValue();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Base class setup runs first, then the layout holding the three bound ids is attached.
        ActivityLayoutHelper.setContentLayout(this, R.layout.wallet_top_up_by_coupon);
    }

    @Override
    public InputState getCodeInput() {
        return (InputState) this.codeInput$delegate.getValue();
    }
  
}
