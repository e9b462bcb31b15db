package com.lanviren.taxi.passenger.view;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import testsupport.StandIn;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import com.lanviren.taxi.android.presentation.TopUpConfirmationActivity;
import com.lanviren.taxi.customer.view.CustomerWalletActivityTest;
import com.lanviren.taxi.design.customviews.textfield.ContextTextField;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CustomerTopUpByCardActivityTest {

    private StandInServer server;
    private Activity wallet;

    @After
    public void stopTheSession() throws Exception {
        Thread.currentThread().setUncaughtExceptionHandler(null);
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    /**
     * From the side menu's wallet, the wallet row's top-up and the method choice's Card row: the card top-up shows
     * the user's saved card and the wallet's currency; 20.00 continued opens the confirmation, whose confirm goes to
     * the stand-in's billing, which declines it unless the test has it pay: declined, the confirmation stays for
     * another try; paid, the status screen shows the amount topped up by card.
     */
    @Test
    public void aCardTopUpFromTheWalletIsDeclinedUnlessTheBillingPays() throws Exception {
        CustomerTopUpByCardActivity topUp = openTheCardTopUp();

        // The saved card on the card button, the wallet's currency heading the amount.
        TextView card = topUp.findViewById(avas.ride.taxi.maldives.passenger.R.id.cvv_text);
        runUntil(() -> card.getText().length() > 0);
        assertEquals("* 1111", card.getText().toString());
        ContextTextField amount = topUp.findViewById(com.lanviren.taxi.android.R.id.top_up_amount_input);
        assertEquals("For example, 0 MVR", amount.topHint.getText().toString());
        // The card's row and the amount field on the phone's screen.
        testsupport.OnScreen.assertOnScreen(topUp.findViewById(avas.ride.taxi.maldives.passenger.R.id.card_field_cvv));
        testsupport.OnScreen.assertOnScreen(amount.editText);
        // Typed key by key, each key reformats the amount in hundredths; backspaces clear it.
        StandIn.type(amount.editText, "5");
        assertEquals("0.05", amount.getText());
        StandIn.type(amount.editText, "\b\b\b\b");
        assertEquals("", amount.getText());
        StandIn.type(amount.editText, "2000");
        assertEquals("20.00", amount.getText());
        // Pay says what it does.
        TextView pay = topUp.findViewById(com.lanviren.taxi.android.R.id.top_up_pay_button);
        assertEquals("Pay", pay.getText().toString());
        StandIn.tap(pay);
        TopUpConfirmationActivity confirmation = StandIn.show(StandIn.nextStarted(topUp));
        View confirm = confirmation.findViewById(com.lanviren.taxi.android.R.id.top_up_details_button);
        runUntil(confirm::isEnabled);

        // Declined by the billing: the confirmation stays, ready to confirm again; the wallet keeps its balance.
        long before = server.state.walletBalance;
        StandIn.tap(confirm);
        runUntil(() -> server.state.cardPaymentOrders.size() == 1);
        StandIn.runFor(java.time.Duration.ofSeconds(5));
        assertTrue(confirm.isEnabled());
        assertNull(shadowOf(confirmation).peekNextStartedActivity());
        assertEquals(Long.valueOf(2_000L), server.state.cardPaymentOrders.get(0).money.amount);
        assertEquals(before, server.state.walletBalance);

        // Paid: the wallet is topped up and the status screen shows the amount and the card.
        server.state.cardTopUpsPaid = true;
        StandIn.tap(confirm);
        CustomerTopUpStatusActivity status = StandIn.show(StandIn.nextStarted(confirmation));
        StandIn.runFor(java.time.Duration.ofSeconds(30));
        assertEquals(before + 2_000L, server.state.walletBalance);
        assertEquals("20 MVR", textOf(status, avas.ride.taxi.maldives.passenger.R.id.top_up_status_message));
        assertEquals("Top-up status", textOf(status, avas.ride.taxi.maldives.passenger.R.id.top_up_status_title));
        assertTrue(textOf(status, avas.ride.taxi.maldives.passenger.R.id.top_up_status_details).startsWith("Your balance was topped up with card"));

        // Closed, the status screen hands the topped-up wallet back to the wallet, which stays open; nothing is thrown.
        java.util.List<Throwable> thrown = new java.util.ArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> thrown.add(error));
        TextView close = status.findViewById(avas.ride.taxi.maldives.passenger.R.id.top_up_status_close_button);
        assertEquals("Close", close.getText().toString());
        StandIn.tap(close);
        runUntil(status::isFinishing);
        StandIn.runFor(java.time.Duration.ofSeconds(10));
        assertEquals(java.util.List.of(), thrown);
        assertTrue(!wallet.isFinishing());
    }

    /**
     * A cleared amount disables Pay; an amount corrected by a key (0.12 back to 0.01, then 20.00, 200.05 and back to
     * 20.00) is the amount shown and the one the confirmation sends to the billing.
     */
    @Test
    public void aClearedAmountDisablesPayAndACorrectedOneIsTheOnePaid() throws Exception {
        CustomerTopUpByCardActivity topUp = openTheCardTopUp();
        ContextTextField amount = topUp.findViewById(com.lanviren.taxi.android.R.id.top_up_amount_input);
        View pay = topUp.findViewById(com.lanviren.taxi.android.R.id.top_up_pay_button);
        StandIn.type(amount.editText, "37\b\b");
        assertTrue(pay.isShown() && !pay.isEnabled());
        StandIn.type(amount.editText, "12\b");
        assertEquals("0.01", amount.getText());
        StandIn.type(amount.editText, "\b\b\b\b20005\b");
        assertEquals("20.00", amount.getText());
        StandIn.tap(pay);
        TopUpConfirmationActivity confirmation = StandIn.show(StandIn.nextStarted(topUp));
        View confirm = confirmation.findViewById(com.lanviren.taxi.android.R.id.top_up_details_button);
        runUntil(confirm::isEnabled);
        StandIn.tap(confirm);
        runUntil(() -> server.state.cardPaymentOrders.size() == 1);
        assertEquals(Long.valueOf(2_000L), server.state.cardPaymentOrders.get(0).money.amount);
    }

    /**
     * Signs in with a saved card, opens the wallet from the menu and, after a few seconds, its top-up and the method
     * choice's Card row: the card top-up it opens (the wallet kept in wallet).
     */
    private CustomerTopUpByCardActivity openTheCardTopUp() throws Exception {
        server = StandIn.start();
        server.state.addCard(new app.messages.EntityId(0L, server.state.cardGatewayId), "4111111111111111", "12", "30");
        wallet = CustomerWalletActivityTest.openWalletFromTheMenu(server, this);
        RecyclerView strip = wallet.findViewById(com.lanviren.taxi.customer.R.id.transactions);
        runUntil(() -> strip.getChildCount() > 0);
        // The user looks at the wallet a few seconds (the saved cards come with the session's data) before the top-up.
        StandIn.runFor(java.time.Duration.ofSeconds(5));
        Activity choice = CustomerWalletActivityTest.topUpChoice(wallet, 2);
        RecyclerView methods = choice.findViewById(com.lanviren.taxi.android.R.id.top_up_method_list);
        assertEquals("Card", textOf(methods.getChildAt(1), com.lanviren.taxi.customer.R.id.content));
        StandIn.tap(methods.getChildAt(1));
        return StandIn.show(StandIn.nextStarted(choice));
    }

    private static String textOf(Object from, int id) {
        View view = from instanceof Activity ? ((Activity) from).findViewById(id) : ((View) from).findViewById(id);
        return ((TextView) view).getText().toString();
    }
}
