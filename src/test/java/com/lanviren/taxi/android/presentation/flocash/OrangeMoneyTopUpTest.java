package com.lanviren.taxi.android.presentation.flocash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class OrangeMoneyTopUpTest {

    private server.StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        testsupport.StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    /**
     * With the merchant's Orange Money gateway, the wallet's top-up choice lists Orange Money; its account form,
     * continued with the user's phone, links the account at the stand-in and goes on to the top-up form, which shows it; the amount,
     * confirmed, is paid on the Orange Money page the payment screen loads; back at the page's return address, the page
     * closes and the status screen shows the amount topped up. A second top-up goes on to the form with that account.
     */
    @Test
    public void orangeMoneyFromTheWalletsTopUpIsPaidOnItsPage() throws Exception {
        server = testsupport.StandIn.start();
        server.state.merchantGateways.put(app.api2.PaymentMethod3.BY_ORANGE_MONEY, server.state.ids.incrementAndGet());
        Activity wallet = com.lanviren.taxi.customer.view.CustomerWalletActivityTest.openWalletFromTheMenu(server, this);
        Activity sheet = PaymentAccountDetailsActivityTest.method(wallet, "Orange Money");
        com.lanviren.taxi.design.customviews.textfield.ContextTextField phone = sheet.findViewById(avas.ride.taxi.maldives.passenger.R.id.payment_account_detect_card);
        testsupport.StandIn.runUntil(() -> "7771234".equals(phone.getText()));
        testsupport.StandIn.tap(sheet.findViewById(avas.ride.taxi.maldives.passenger.R.id.payment_account_credit_voucher));
        testsupport.StandIn.runUntil(sheet::isFinishing);
        assertEquals(app.api2.PaymentMethod3.BY_ORANGE_MONEY, server.state.paymentAccounts.get(0).paymentType);
        assertEquals("+9607771234", server.state.paymentAccounts.get(0).displayName);
        Activity form = testsupport.StandIn.show(testsupport.StandIn.nextStarted(sheet));
        android.widget.TextView title = form.findViewById(com.lanviren.taxi.android.R.id.top_up_title);
        testsupport.StandIn.runUntil(() -> "Orange Money".contentEquals(title.getText()));
        // The form shows the linked account, its phone.
        android.widget.TextView account = form.findViewById(avas.ride.taxi.maldives.passenger.R.id.cvv_text);
        testsupport.StandIn.runUntil(() -> "+9607771234".contentEquals(account.getText()));
        // The amount, confirmed, is a payment waiting for the payer on Orange Money's page, which the payment page opens.
        // The account's row, the amount field and Pay on the phone's screen.
        testsupport.OnScreen.assertOnScreen(form.findViewById(avas.ride.taxi.maldives.passenger.R.id.card_field_cvv));
        android.widget.EditText amount = ((com.lanviren.taxi.design.customviews.textfield.ContextTextField) form.findViewById(com.lanviren.taxi.android.R.id.top_up_amount_input)).editText;
        testsupport.OnScreen.assertOnScreen(amount);
        testsupport.StandIn.type(amount, "2000");
        testsupport.StandIn.tap(form.findViewById(com.lanviren.taxi.android.R.id.top_up_pay_button));
        Activity confirmation = testsupport.StandIn.show(testsupport.StandIn.nextStarted(form));
        android.view.View confirm = confirmation.findViewById(com.lanviren.taxi.android.R.id.top_up_details_button);
        testsupport.StandIn.runUntil(confirm::isEnabled);
        testsupport.StandIn.tap(confirm);
        testsupport.StandIn.runUntil(() -> server.state.mobileMoneyPaymentOrders.size() == 1);
        com.lanviren.taxi.passenger.view.PassengerCard3DSecureActivity page = testsupport.StandIn.show(testsupport.StandIn.nextStarted(confirmation));
        android.webkit.WebView web = page.getWebView();
        testsupport.StandIn.runUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        java.net.URL shown = new java.net.URL(shadowOf(web).getLastLoadedUrl());
        String html = new String(shown.openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(html, html.contains("Pay 20.00 MVR"));
        // Paying on the page (its Pay link, as the web view follows it) pays the order and tops the wallet up.
        java.util.regex.Matcher pay = java.util.regex.Pattern.compile("href=\"([^\"]*)\">Pay<").matcher(html);
        assertTrue(html, pay.find());
        java.net.HttpURLConnection tapped = (java.net.HttpURLConnection) new java.net.URL(shown, pay.group(1)).openConnection();
        tapped.getInputStream().close();
        assertEquals(app.api2.PaymentStatus.PAID, server.state.mobileMoneyPaymentOrders.get(0).paymentOrderStatus);
        assertEquals(2_000L, server.state.walletBalance);
        // The web view comes back to the page's return address: the page closes and the status screen shows the top-up.
        shadowOf(web).getWebViewClient().onPageStarted(web, tapped.getURL().toString(), null);
        testsupport.StandIn.runUntil(page::isFinishing);
        Activity status = testsupport.StandIn.show(testsupport.StandIn.nextStarted(confirmation));
        testsupport.StandIn.runFor(java.time.Duration.ofSeconds(30));
        assertEquals("20 MVR", ((android.widget.TextView) status.findViewById(avas.ride.taxi.maldives.passenger.R.id.top_up_status_message)).getText().toString());
        // Back (the toolbar's cross) closes the status page, as its Close does.
        testsupport.OnScreen.assertOnScreen(status.findViewById(avas.ride.taxi.maldives.passenger.R.id.toolbar_icon_left));
        status.onBackPressed();
        testsupport.StandIn.runUntil(status::isFinishing);
        // A second top-up from the wallet goes on to the form with the linked account; the stand-in keeps that one.
        Activity second = PaymentAccountDetailsActivityTest.method(wallet, "Orange Money");
        assertEquals(com.lanviren.taxi.passenger.view.CustomerTopUpByCardActivity.class, second.getClass());
        android.widget.TextView linked = second.findViewById(avas.ride.taxi.maldives.passenger.R.id.cvv_text);
        testsupport.StandIn.runUntil(() -> "+9607771234".contentEquals(linked.getText()));
        assertEquals(1, server.state.paymentAccounts.size());
    }

}
