package com.lanviren.taxi.android.presentation.flocash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class FlocashPaymentActivityTest {

    private server.StandInServer server;
    private Activity wallet;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        testsupport.StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    /**
     * With the merchant's MTN (Flocash) gateway, the wallet's top-up choice lists MTN MoMo; its account sheet, continued
     * with the user's phone, links the account at the stand-in and goes on to the top-up form; the amount, confirmed, is
     * a pending payment whose instructions the Flocash screen shows. A second top-up goes on to the form with that account.
     */
    @Test
    public void mtnFromTheWalletsTopUpShowsThePendingPaymentsInstructions() throws Exception {
        // The account sheet shows the user's phone; continuing links the account and opens the top-up form.
        Activity sheet = openTheMtnAccountSheet();
        testsupport.StandIn.tap(sheet.findViewById(avas.ride.taxi.maldives.passenger.R.id.payment_account_credit_voucher));
        testsupport.StandIn.runUntil(sheet::isFinishing);
        Activity form = testsupport.StandIn.show(testsupport.StandIn.nextStarted(sheet));
        android.widget.TextView title = form.findViewById(com.lanviren.taxi.android.R.id.top_up_title);
        testsupport.StandIn.runUntil(() -> "MTN MoMo".contentEquals(title.getText()));
        testsupport.StandIn.type(((com.lanviren.taxi.design.customviews.textfield.ContextTextField) form.findViewById(com.lanviren.taxi.android.R.id.top_up_amount_input)).editText, "2000");
        testsupport.StandIn.tap(form.findViewById(com.lanviren.taxi.android.R.id.top_up_pay_button));
        Activity confirmation = testsupport.StandIn.show(testsupport.StandIn.nextStarted(form));
        assertEquals(com.lanviren.taxi.android.presentation.TopUpConfirmationActivity.class, confirmation.getClass());
        android.view.View confirm = confirmation.findViewById(com.lanviren.taxi.android.R.id.top_up_details_button);
        testsupport.StandIn.runUntil(confirm::isEnabled);
        testsupport.StandIn.tap(confirm);
        testsupport.StandIn.runUntil(() -> server.state.mobileMoneyPaymentOrders.size() == 1);
        Activity payment = testsupport.StandIn.show(testsupport.StandIn.nextStarted(confirmation));
        assertEquals(FlocashPaymentActivity.class, payment.getClass());
        android.widget.TextView instructions = payment.findViewById(avas.ride.taxi.maldives.passenger.R.id.flocash_payment_html);
        testsupport.StandIn.runUntil(() -> instructions.getText().length() > 0);
        assertEquals("Top up with MTN MoMo", ((android.widget.TextView) payment.findViewById(avas.ride.taxi.maldives.passenger.R.id.flocash_payment_title)).getText().toString());
        assertEquals("Approve the payment of 20.00 MVR on +9607771234.", instructions.getText().toString().trim());
        // The stand-in keeps the pending top-up of the linked account; closing the instructions ends the top-up.
        assertEquals(app.api2.PaymentStatus.AUTHORIZED, server.state.mobileMoneyPaymentOrders.get(0).paymentOrderStatus);
        assertEquals(Long.valueOf(2_000L), server.state.mobileMoneyPaymentOrders.get(0).money.amount);
        testsupport.StandIn.tap(payment.findViewById(avas.ride.taxi.maldives.passenger.R.id.toolbar_icon_left));
        testsupport.StandIn.runUntil(() -> payment.isFinishing() && confirmation.isFinishing());
        // A second top-up from the wallet goes on to the form with the linked account; the stand-in keeps that one.
        Activity second = PaymentAccountDetailsActivityTest.method(wallet, "MTN MoMo");
        assertEquals(com.lanviren.taxi.passenger.view.CustomerTopUpByCardActivity.class, second.getClass());
        android.widget.TextView account = second.findViewById(avas.ride.taxi.maldives.passenger.R.id.cvv_text);
        testsupport.StandIn.runUntil(() -> "+9607771234".contentEquals(account.getText()));
        assertEquals(1, server.state.paymentAccounts.size());
    }

    /**
     * From the open MTN top-up form, the account button's sheet links another phone: the form shows the added account,
     * and an amount corrected by a key (20.00, 200.05, back to 20.00) is the one its instructions ask for on that phone.
     */
    @Test
    public void anAccountAddedFromTheFormIsTheOneShownAndPaid() throws Exception {
        Activity sheet = openTheMtnAccountSheet();
        testsupport.StandIn.tap(sheet.findViewById(avas.ride.taxi.maldives.passenger.R.id.payment_account_credit_voucher));
        Activity form = testsupport.StandIn.show(testsupport.StandIn.nextStarted(sheet));
        android.widget.TextView account = form.findViewById(avas.ride.taxi.maldives.passenger.R.id.cvv_text);
        testsupport.StandIn.runUntil(() -> "+9607771234".contentEquals(account.getText()));
        testsupport.StandIn.tap(form.findViewById(avas.ride.taxi.maldives.passenger.R.id.card_field_cvv));
        Activity another = testsupport.StandIn.show(testsupport.StandIn.nextStarted(form));
        com.lanviren.taxi.design.customviews.textfield.ContextTextField phone = another.findViewById(avas.ride.taxi.maldives.passenger.R.id.payment_account_detect_card);
        testsupport.StandIn.runUntil(() -> "7771234".equals(phone.getText()));
        testsupport.StandIn.type(phone.editText, "\b\b\b\b5555");
        testsupport.StandIn.tap(another.findViewById(avas.ride.taxi.maldives.passenger.R.id.payment_account_credit_voucher));
        testsupport.StandIn.runUntil(another::isFinishing);
        testsupport.StandIn.runUntil(() -> "+9607775555".contentEquals(account.getText()));
        assertEquals(2, server.state.paymentAccounts.size());
        android.widget.EditText amount = ((com.lanviren.taxi.design.customviews.textfield.ContextTextField) form.findViewById(com.lanviren.taxi.android.R.id.top_up_amount_input)).editText;
        testsupport.OnScreen.assertOnScreen(amount);
        testsupport.StandIn.type(amount, "20005\b");
        testsupport.StandIn.tap(form.findViewById(com.lanviren.taxi.android.R.id.top_up_pay_button));
        Activity confirmation = testsupport.StandIn.show(testsupport.StandIn.nextStarted(form));
        android.view.View confirm = confirmation.findViewById(com.lanviren.taxi.android.R.id.top_up_details_button);
        testsupport.StandIn.runUntil(confirm::isEnabled);
        testsupport.StandIn.tap(confirm);
        Activity payment = testsupport.StandIn.show(testsupport.StandIn.nextStarted(confirmation));
        android.widget.TextView instructions = payment.findViewById(avas.ride.taxi.maldives.passenger.R.id.flocash_payment_html);
        testsupport.StandIn.runUntil(() -> instructions.getText().length() > 0);
        assertEquals("Approve the payment of 20.00 MVR on +9607775555.", instructions.getText().toString().trim());
    }

    /** Without a phone, the account sheet refuses to go on: the phone shows its error, and no account is linked. */
    @Test
    public void theAccountSheetRefusesAnEmptyPhone() throws Exception {
        Activity sheet = openTheMtnAccountSheet();
        com.lanviren.taxi.design.customviews.textfield.ContextTextField phone = sheet.findViewById(avas.ride.taxi.maldives.passenger.R.id.payment_account_detect_card);
        testsupport.StandIn.type(phone.editText, "\b\b\b\b\b\b\b");
        testsupport.StandIn.tap(sheet.findViewById(avas.ride.taxi.maldives.passenger.R.id.payment_account_credit_voucher));
        testsupport.StandIn.runUntil(() -> phone.message.getVisibility() == android.view.View.VISIBLE);
        assertFalse(sheet.isFinishing());
        assertTrue(server.state.paymentAccounts.isEmpty());
    }

    /**
     * Signs in from the launcher with the merchant's MTN gateway, opens the wallet's top-up choice, which lists MTN MoMo,
     * and picks it: its account sheet, once it shows the user's phone.
     */
    private Activity openTheMtnAccountSheet() throws Exception {
        server = testsupport.StandIn.start();
        server.state.merchantGateways.put(app.api2.PaymentMethod3.BY_MTN, server.state.ids.incrementAndGet());
        wallet = com.lanviren.taxi.customer.view.CustomerWalletActivityTest.openWalletFromTheMenu(server, this);
        Activity sheet = PaymentAccountDetailsActivityTest.method(wallet, "MTN MoMo");
        android.widget.TextView title = sheet.findViewById(avas.ride.taxi.maldives.passenger.R.id.title);
        testsupport.StandIn.runUntil(() -> "Top up with MTN MoMo".contentEquals(title.getText()));
        com.lanviren.taxi.design.customviews.textfield.ContextTextField phone = sheet.findViewById(avas.ride.taxi.maldives.passenger.R.id.payment_account_detect_card);
        testsupport.StandIn.runUntil(() -> "7771234".equals(phone.getText()));
        return sheet;
    }

}
