package com.lanviren.taxi.android.presentation.pix;

import android.os.Bundle;

import app.emergency.LazyViewHolderBase;
import app.lazy.LazyValue;
import app.widget.AuthButton;
import app.widget.ButtonHolder;
import app.widget.CardView2;
import avas.ride.taxi.maldives.passenger.R;
import delegates.Lazies;

/**
 * Paying with a code (opened by app.factory2.NavigateToActivity, the view of app.callbacks3.PaymentCodePresenter,
 * whose CheckoutPresenter reads its views through app.providers.ProviderFactory 14 to 20): under the toolbar
 * (LazyViewHolderBase) the title, how to pay, the code, the action's icon, the action button (copy the code or
 * ask for a new one), the code's time left as a value with no view of its own, and the time's text.
 */
public class PaymentWithCodeActivity extends LazyViewHolderBase {

    public static final int DEFAULT_FLAGS = 0;

    public final LazyValue titleLabel = Lazies.create(() -> new AuthButton(this, R.id.payment_with_code_title));
    public final LazyValue instructionsLabel = Lazies.create(() -> new AuthButton(this, R.id.payment_with_code_hint));
    public final LazyValue codeLabel = Lazies.create(() -> new AuthButton(this, R.id.payment_with_code_code));
    public final LazyValue actionIcon = Lazies.create(() -> new CardView2(this, R.id.payment_with_code_icon));
    public final LazyValue actionButton = Lazies.create(() -> new ButtonHolder(this, R.id.payment_with_code_done));
    public final LazyValue timeLeft = Lazies.create(() -> new binding.ValueBinding<>());
    public final LazyValue timerLabel = Lazies.create(() -> new AuthButton(this, R.id.payment_with_code_timer));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_with_code);
    }
}
