/*
 * Shows the not-enough-funds screen: onCreate sets its layout, and the view interface getters hand
 * the presenter a title binding, a message binding and two button bindings. Each binding sits in a
 * kotlin Lazy created in the constructor, so the binding itself is built on the first getter call,
 * not when the activity is constructed.
 */
package com.lanviren.taxi.passenger.view;


import screen.Screen;
import android.os.Bundle;

import avas.ride.taxi.maldives.passenger.R;
import bb.PresenterHost;
import bi.ScreenCommands;
import bi.ScreenState;
import binding.TextViewBinding;
import gf.ViewBindingHolder;
import state.ButtonState;
import state.TextState;
import base.BaseActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import contentlayout.ActivityLayoutHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import yj.NotEnoughFoundsView;

public final class CustomerNotEnoughFoundsActivity extends BaseActivity<ScreenCommands, ScreenState, PresenterHost.Presenter<NotEnoughFoundsView>> implements NotEnoughFoundsView {

    /**
     * Lazy values holding TextViewBindings for the title and message, which getTitleView and
     * getMessageView cast to TextState.
     */
    public final Lazy title;
    public final Lazy message;
    /**
     * Lazy values holding ViewBindingHolders for the top-up and change-payment buttons, cast to
     * ButtonState by their getters.
     */
    public final Lazy topUpButton;
    public final Lazy changePaymentButton;

    public CustomerNotEnoughFoundsActivity() {
        // Each initializer runs once on first getValue. kotlin's lazy() keeps it to one run
        // even with several threads.
        final class TitleInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new TextViewBinding<>(CustomerNotEnoughFoundsActivity.this, R.id.not_enough_founds_title);
            }

            public TitleInitializer() {
                // Passing 0 to Lambda gives an arity of zero, matching Function0's argument-free
                // invoke.
                super(0);
            }
        }
        // Deferring construction keeps the bindings from being built in the constructor, before
        // onCreate has set the layout.
        title = LazyKt.lazy(new TitleInitializer());

        final class MessageInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new TextViewBinding<>(CustomerNotEnoughFoundsActivity.this, R.id.not_enough_founds_message);
            }

            public MessageInitializer() {
                super(0);
            }
        }
        message = LazyKt.lazy(new MessageInitializer());

        final class TopUpButtonInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ViewBindingHolder<>(CustomerNotEnoughFoundsActivity.this, R.id.not_enough_founds_top_up_button);
            }

            public TopUpButtonInitializer() {
                super(0);
            }
        }
        topUpButton = LazyKt.lazy(new TopUpButtonInitializer());

        final class ChangePaymentButtonInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ViewBindingHolder<>(CustomerNotEnoughFoundsActivity.this, R.id.not_enough_founds_change_payment_button);
            }

            public ChangePaymentButtonInitializer() {
                super(0);
            }
        }
        changePaymentButton = LazyKt.lazy(new ChangePaymentButtonInitializer());
    }

    @Override
    public TextState getTitleView() {
        // The first call runs TitleInitializer; later calls return the same cached binding.
        return (TextState) title.getValue();
    }

    @Override
    public TextState getMessageView() {
        return (TextState) message.getValue();
    }

    @Override
    public ButtonState getTopUpButton() {
        return (ButtonState) topUpButton.getValue();
    }

    @Override
    public ButtonState getChangePaymentButton() {
        return (ButtonState) changePaymentButton.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLayoutHelper.setLayout(this, R.layout.not_enough_founds);
    }
}
