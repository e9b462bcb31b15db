package com.lanviren.taxi.android.presentation.flocash;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import app.emergency.BaseActivity;
import avas.ride.taxi.maldives.passenger.R;
import com.lanviren.taxi.design.customviews.textfield.ContextTextField;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInServer;
import testsupport.StandIn;

@RunWith(RobolectricTestRunner.class)
public class PaymentAccountDetailsActivityTest {

    private StandInServer server;

    @After
    public void stop() throws Exception {
        Thread.currentThread().setUncaughtExceptionHandler(null);
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    /**
     * The top-up choice's Rahal row opens the account form with the user's phone; saving it links the account at the
     * stand-in and goes on to the top-up form, which shows the account; the amount, confirmed, is paid on Rahal's page
     * the payment screen loads.
     */
    @Test
    public void theRahalFormSavesTheUsersPhoneAndTheTopUpIsPaidOnItsPage() throws Exception {
        Activity screen = openForm(app.api2.PaymentMethod3.BY_RAHAL);
        assertEquals("+960", ((TextView) screen.findViewById(R.id.payment_account_selected_card)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.payment_account_business).getVisibility());
        TextView submit = screen.findViewById(R.id.payment_account_credit_voucher);
        assertEquals("Save", submit.getText().toString());
        StandIn.tap(submit);
        // Saved under the user's phone, the form closes and the top-up form opens, showing the account.
        StandIn.runUntil(screen::isFinishing);
        assertEquals("+9607771234", server.state.rahalPhone);
        Activity form = StandIn.show(StandIn.nextStarted(screen));
        TextView title = form.findViewById(com.lanviren.taxi.android.R.id.top_up_title);
        StandIn.runUntil(() -> "Rahal".contentEquals(title.getText()));
        TextView account = form.findViewById(R.id.cvv_text);
        StandIn.runUntil(() -> "+9607771234".contentEquals(account.getText()));
        testsupport.OnScreen.assertOnScreen(form.findViewById(R.id.card_field_cvv));
        android.widget.EditText amount = ((ContextTextField) form.findViewById(com.lanviren.taxi.android.R.id.top_up_amount_input)).editText;
        testsupport.OnScreen.assertOnScreen(amount);
        testsupport.StandIn.type(amount, "2000");
        StandIn.tap(form.findViewById(com.lanviren.taxi.android.R.id.top_up_pay_button));
        Activity confirmation = StandIn.show(StandIn.nextStarted(form));
        View confirm = confirmation.findViewById(com.lanviren.taxi.android.R.id.top_up_details_button);
        StandIn.runUntil(confirm::isEnabled);
        StandIn.tap(confirm);
        StandIn.runUntil(() -> server.state.mobileMoneyPaymentOrders.size() == 1);
        com.lanviren.taxi.passenger.view.PassengerCard3DSecureActivity page = StandIn.show(StandIn.nextStarted(confirmation));
        android.webkit.WebView web = page.getWebView();
        StandIn.runUntil(() -> org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl() != null);
        java.net.URL shown = new java.net.URL(org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl());
        String html = new String(shown.openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        org.junit.Assert.assertTrue(html, html.contains("<h1>Rahal</h1><p>Pay 20.00 MVR"));
        // Paying on the page (its Pay link, as the web view follows it) pays the order and tops the wallet up.
        java.util.regex.Matcher pay = java.util.regex.Pattern.compile("href=\"([^\"]*)\">Pay<").matcher(html);
        org.junit.Assert.assertTrue(html, pay.find());
        long before = server.state.walletBalance;
        new java.net.URL(shown, pay.group(1)).openStream().close();
        assertEquals(app.api2.PaymentStatus.PAID, server.state.mobileMoneyPaymentOrders.get(0).paymentOrderStatus);
        assertEquals(before + 2_000L, server.state.walletBalance);
    }

    /**
     * The top-up choice's Fawry row opens the contact sheet with the user's phone and an e-mail input; continuing links
     * the user's Fawry account of that phone at the stand-in and goes on to the top-up form, which shows the account
     * (its method button opens the sheet again); the amount, confirmed, opens the payment code screen, whose button
     * copies the reference the stand-in gave.
     */
    @Test
    public void theFawrySheetLinksTheUsersPhoneAndTheTopUpGivesItsReference() throws Exception {
        Activity screen = openForm(app.api2.PaymentMethod3.BY_FAWRY);
        TextView title = screen.findViewById(R.id.title);
        StandIn.runUntil(() -> "Top up with Fawry".equals(title.getText().toString()));
        assertEquals("+960", ((TextView) screen.findViewById(R.id.payment_account_selected_card)).getText().toString());
        // Its e-mail input shows, the account form's name inputs don't.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.payment_account_business).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.payment_account_credit_cash).getVisibility());
        StandIn.tap(screen.findViewById(R.id.payment_account_credit_voucher));
        StandIn.runUntil(screen::isFinishing);
        assertEquals(app.api2.PaymentMethod3.BY_FAWRY, server.state.paymentAccounts.get(0).paymentType);
        assertEquals("+9607771234", server.state.paymentAccounts.get(0).displayName);
        Activity form = StandIn.show(StandIn.nextStarted(screen));
        TextView formTitle = form.findViewById(com.lanviren.taxi.android.R.id.top_up_title);
        StandIn.runUntil(() -> "Fawry".contentEquals(formTitle.getText()));
        TextView account = form.findViewById(R.id.cvv_text);
        StandIn.runUntil(() -> "+9607771234".contentEquals(account.getText()));
        // The form's method button opens the Fawry sheet again (PaymentCallback 1); continuing links the account again and
        // the sheet closes back to the form.
        StandIn.tap(form.findViewById(R.id.card_field_cvv));
        Activity again = StandIn.show(StandIn.nextStarted(form));
        assertEquals(PaymentAccountDetailsActivity.class, again.getClass());
        StandIn.tap(again.findViewById(R.id.payment_account_credit_voucher));
        StandIn.runUntil(again::isFinishing);
        StandIn.runUntil(() -> server.state.paymentAccounts.size() == 2);
        android.widget.EditText amount = ((ContextTextField) form.findViewById(com.lanviren.taxi.android.R.id.top_up_amount_input)).editText;
        testsupport.OnScreen.assertOnScreen(amount);
        testsupport.StandIn.type(amount, "2000");
        StandIn.tap(form.findViewById(com.lanviren.taxi.android.R.id.top_up_pay_button));
        Activity confirmation = StandIn.show(StandIn.nextStarted(form));
        View confirm = confirmation.findViewById(com.lanviren.taxi.android.R.id.top_up_details_button);
        StandIn.runUntil(confirm::isEnabled);
        StandIn.tap(confirm);
        com.lanviren.taxi.android.presentation.pix.PaymentWithCodeActivity code = StandIn.show(StandIn.nextStarted(confirmation));
        TextView copy = code.findViewById(R.id.payment_with_code_done);
        StandIn.runUntil(() -> "Copy code".contentEquals(copy.getText()));
        org.junit.Assert.assertTrue(((TextView) code.findViewById(R.id.payment_with_code_hint)).getText().toString().contains("use your Fawry app"));
        StandIn.tap(copy);
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) code.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        StandIn.runUntil(() -> clipboard.getPrimaryClip() != null);
        assertEquals(server.state.fawryCodes.get(0), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * An emptied phone on the Fawry sheet: Continue shows the phone's message (as MTN's and Orange Money's sheets do),
     * throws nothing and links nothing; the phone typed again, Continue links the account.
     */
    @Test
    public void theFawrySheetAsksForAMissingPhoneThenLinksATypedOne() throws Exception {
        Activity screen = openForm(app.api2.PaymentMethod3.BY_FAWRY);
        java.util.List<Throwable> thrown = new java.util.ArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> thrown.add(error));
        ContextTextField phone = screen.findViewById(R.id.payment_account_detect_card);
        StandIn.type(phone.editText, "\b\b\b\b\b\b\b");
        View next = screen.findViewById(R.id.payment_account_credit_voucher);
        StandIn.tap(next);
        StandIn.runUntil(() -> phone.message.isShown());
        assertEquals("Required", phone.message.getText().toString());
        StandIn.runFor(java.time.Duration.ofSeconds(5));
        assertEquals(java.util.List.of(), thrown);
        assertEquals(false, screen.isFinishing());
        assertEquals(0, server.state.paymentAccounts.size());
        StandIn.type(phone.editText, StandIn.PHONE);
        StandIn.tap(next);
        StandIn.runUntil(screen::isFinishing);
        assertEquals("+9607771234", server.state.paymentAccounts.get(0).displayName);
        assertEquals(java.util.List.of(), thrown);
    }

    /**
     * Signs in from the launcher with the merchant's gateway of the method, opens the wallet's top-up choice and picks the
     * method (its third row): the form it opens, once it shows the user's phone.
     */
    private Activity openForm(app.api2.PaymentMethod3 method) throws Exception {
        server = StandIn.start();
        Activity screen = openMethod(server, this, method, null);
        ContextTextField phone = screen.findViewById(R.id.payment_account_detect_card);
        StandIn.runUntil(() -> "7771234".equals(phone.getText()));
        return screen;
    }

    /**
     * With the merchant's gateway of the method, signs in from the launcher, opens the wallet's top-up choice and picks
     * the method (its third row, showing the label where one is given): the account screen it opens.
     */
    static Activity openMethod(server.StandInServer server, Object owner, app.api2.PaymentMethod3 method, String label) throws Exception {
        server.state.merchantGateways.put(method, server.state.ids.incrementAndGet());
        Activity screen = method(com.lanviren.taxi.customer.view.CustomerWalletActivityTest.openWalletFromTheMenu(server, owner), label);
        assertEquals(PaymentAccountDetailsActivity.class, screen.getClass());
        return screen;
    }

    /**
     * The wallet's Top up, then the method of the merchant's gateway in the top-up choice (its third row, showing the
     * label where one is given): the screen it opens.
     */
    static Activity method(Activity wallet, String label) throws Exception {
        Activity choice = com.lanviren.taxi.customer.view.CustomerWalletActivityTest.topUpChoice(wallet, 3);
        androidx.recyclerview.widget.RecyclerView methods = choice.findViewById(com.lanviren.taxi.android.R.id.top_up_method_list);
        if (label != null) {
            assertEquals(label, ((android.widget.TextView) methods.getChildAt(2).findViewById(com.lanviren.taxi.customer.R.id.content)).getText().toString());
        }
        StandIn.tap(methods.getChildAt(2));
        return StandIn.show(StandIn.nextStarted(choice));
    }
}
