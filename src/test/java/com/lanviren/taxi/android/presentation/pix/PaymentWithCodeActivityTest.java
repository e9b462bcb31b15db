package com.lanviren.taxi.android.presentation.pix;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class PaymentWithCodeActivityTest {

    private server.StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        testsupport.StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    /**
     * A Pix top-up from the wallet's top-up choice with the user's Pix account: the top-up form shows the
     * account, its method button opens the Pix details (closed again, nothing linked); 20.00 confirmed shows the
     * code the stand-in gave for the payment.
     */
    @Test
    public void aPixTopUpShowsTheStandInsCode() throws Exception {
        server = testsupport.StandIn.start();
        long gateway = server.state.ids.incrementAndGet();
        server.state.merchantGateways.put(app.api2.PaymentMethod3.BY_PIX, gateway);
        server.state.addPixAccount(new app.messages.EntityId(0L, gateway), "user@pix.example");
        Activity wallet = com.lanviren.taxi.customer.view.CustomerWalletActivityTest.openWalletFromTheMenu(server, this);
        Activity choice = com.lanviren.taxi.customer.view.CustomerWalletActivityTest.topUpChoice(wallet, 3);
        androidx.recyclerview.widget.RecyclerView methods = choice.findViewById(com.lanviren.taxi.android.R.id.top_up_method_list);
        testsupport.StandIn.tap(methods.getChildAt(2));
        Activity form = testsupport.StandIn.show(testsupport.StandIn.nextStarted(choice));
        android.widget.TextView account = form.findViewById(avas.ride.taxi.maldives.passenger.R.id.cvv_text);
        testsupport.StandIn.runUntil(() -> "user@pix.example".contentEquals(account.getText()));
        testsupport.StandIn.tap(form.findViewById(avas.ride.taxi.maldives.passenger.R.id.card_field_cvv));
        PixDetailsActivity details = testsupport.StandIn.show(testsupport.StandIn.nextStarted(form));
        android.view.View close = details.findViewById(com.lanviren.taxi.android.R.id.pix_details_secondary_button);
        testsupport.StandIn.tap(close);
        testsupport.StandIn.runUntil(details::isFinishing);
        assertEquals(1, server.state.paymentAccounts.size());
        com.lanviren.taxi.design.customviews.textfield.ContextTextField amount = form.findViewById(com.lanviren.taxi.android.R.id.top_up_amount_input);
        testsupport.OnScreen.assertOnScreen(amount.editText);
        testsupport.StandIn.type(amount.editText, "2000");
        testsupport.StandIn.tap(form.findViewById(com.lanviren.taxi.android.R.id.top_up_pay_button));
        Activity confirmation = testsupport.StandIn.show(testsupport.StandIn.nextStarted(form));
        android.view.View confirm = confirmation.findViewById(com.lanviren.taxi.android.R.id.top_up_details_button);
        testsupport.StandIn.runUntil(confirm::isEnabled);
        testsupport.StandIn.tap(confirm);
        PaymentWithCodeActivity code = testsupport.StandIn.show(testsupport.StandIn.nextStarted(confirmation));
        // The Pix code screen tells how to pay; its button copies the code the stand-in gave for the payment.
        android.widget.TextView copy = code.findViewById(avas.ride.taxi.maldives.passenger.R.id.payment_with_code_done);
        testsupport.StandIn.runUntil(() -> "Copy code".contentEquals(copy.getText()));
        android.widget.TextView how = code.findViewById(avas.ride.taxi.maldives.passenger.R.id.payment_with_code_hint);
        assertEquals(true, how.getText().toString().contains("Pay with Pix"));
        testsupport.StandIn.tap(copy);
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) code.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        testsupport.StandIn.runUntil(() -> clipboard.getPrimaryClip() != null);
        assertEquals(server.state.pixCodes.get(0), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
