package com.lanviren.taxi.android.presentation.topup;

import base.BaseActivity;
import app.lazy.LazyValue;
import app.payment2.PaymentView;
import app.topup.ui.TopUpFactory;
import bb.PresenterHost;
import bi.ScreenCommands;
import bi.ScreenState;
import delegates.Lazies;

/**
 * Base of the top-up by card screen (CustomerTopUpByCardActivity is the screen): the top_up_* views
 * the payment presenter binds, each made on first read by TopUpFactory.
 */
public abstract class TopUpActivity extends BaseActivity<ScreenCommands, ScreenState, PresenterHost.Presenter<?>>
        implements PaymentView {

    public static final int DEFAULT_FLAGS = 0;

    /** The title (top_up_title). */
    public final LazyValue titleLabel = Lazies.create(new TopUpFactory(this, 0));
    /** The chosen card's image (top_up_card_image). */
    public final LazyValue imageView = Lazies.create(new TopUpFactory(this, 1));
    /** The amount (top_up_amount_input), filtered and formatted as money. */
    public final LazyValue optionsView = Lazies.create(new TopUpFactory(this, 3));
    /** The card chooser, showing the chosen card. */
    public final LazyValue inputField = Lazies.create(new TopUpFactory(this, 2));
    /** Pay (top_up_pay_button). */
    public final LazyValue primaryButton = Lazies.create(new TopUpFactory(this, 4));
    /** The hint under the amount (top_up_hint). */
    public final LazyValue messageLabel = Lazies.create(new TopUpFactory(this, 5));
}
