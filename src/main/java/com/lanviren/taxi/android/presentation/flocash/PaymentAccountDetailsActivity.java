// Written from its callers (app.screen3.StopFieldSelector indices 13-20): the payment account details screen and its lazily made views.
package com.lanviren.taxi.android.presentation.flocash;

import android.os.Bundle;

import app.emergency.LazyViewHolderBase;
import app.lazy.LazyValue;
import app.payment.threeds2.TextChangeBinding;
import app.widget.AmountTextWatcher;
import app.widget.AuthButton;
import app.widget.OptionView;
import app.widget.SelectedCardView;
import app.widget.TextFieldBinding;
import avas.ride.taxi.maldives.passenger.R;
import com.lanviren.taxi.design.customviews.textfield.ContextTextField;
import delegates.Lazies;

/**
 * A payment account's details form (the view of app.container.ServiceContainer, the account
 * presenters' form, e.g. app.account.AccountPresenter's): under the toolbar (LazyViewHolderBase)
 * its description (13), region button (14), dial code (15), phone input (16), continue button (17)
 * and three more inputs (18-20), under the names StopFieldSelector reads them by.
 */
public class PaymentAccountDetailsActivity extends LazyViewHolderBase {

    public final LazyValue cardAdd = Lazies.create(() -> new AuthButton(this, R.id.payment_account_card_add));
    public final LazyValue creditSimpleHost = Lazies.create(() -> new OptionView(this, R.id.payment_account_credit_simple));
    public final LazyValue selectedCard = Lazies.create(() -> new SelectedCardView(this, R.id.payment_account_selected_card));
    public final LazyValue detectCard = Lazies.create(() -> typedField(R.id.payment_account_detect_card));
    public final LazyValue creditVoucherHost = Lazies.create(() -> new OptionView(this, R.id.payment_account_credit_voucher));
    public final LazyValue creditCashHost = Lazies.create(() -> typedField(R.id.payment_account_credit_cash));
    public final LazyValue passengerHost = Lazies.create(() -> typedField(R.id.payment_account_passenger));
    public final LazyValue businessHost = Lazies.create(() -> typedField(R.id.payment_account_business));

    /**
     * An input of the form, wired as the coupon field is (CustomerTopUpByCouponActivity): the typed text reaches the
     * field's listener through its text watcher.
     */
    private TextFieldBinding typedField(int viewId) {
        TextFieldBinding binding = new TextFieldBinding(this, viewId);
        binding.setCustomFormatting(true);
        ContextTextField field = (ContextTextField) binding.view;
        field.input.attach(new TextChangeBinding(5, new AmountTextWatcher(binding, 0), field));
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_account_details);
    }
}
