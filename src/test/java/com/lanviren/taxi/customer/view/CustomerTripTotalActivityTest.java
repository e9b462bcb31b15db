package com.lanviren.taxi.customer.view;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import testsupport.StandIn;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import com.lanviren.taxi.passenger.application.PassengerApp;
import com.lanviren.taxi.customer.R;
import app.api2.OrderStatus;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CustomerTripTotalActivityTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    @Test
    public void theTotalDueShowsWithHowItIsPaidAndThePaymentChangesThere() throws Exception {
        server = StandIn.start();
        // The stand-in's order waits for its payment: signed in from the launcher, the main screen's order tracker
        // hands over to the checkout, which shows the trip total.
        server.state.orders.put(44L, OrderStatus.PAYMENT.name());
        server.state.addCard(new app.messages.EntityId(0L, server.state.cardGatewayId), "4111111111111111", "12", "30");
        CustomerMainActivity home = StandIn.mainScreen((PassengerApp) RuntimeEnvironment.getApplication(), server, this);
        CustomerTripTotalActivity total = StandIn.show(StandIn.nextStarted(home));
        // The screen shows the stand-in's total, and that it is paid in cash.
        TextView due = total.findViewById(R.id.to_message_field);
        runUntil(() -> "125 MVR".contentEquals(due.getText()));
        assertEquals("Cash", ((TextView) total.findViewById(R.id.message_text_view)).getText().toString());
        // Change payment method opens the payment choice (the user's saved card among its rows; of the tariff's
        // cash, card and Wallet, the methods the total takes); the card picked there shows on the total.
        android.view.View change = total.findViewById(R.id.button2);
        StandIn.runUntil(() -> change.isShown() && change.isEnabled());
        StandIn.tap(change);
        android.app.Activity choice = StandIn.show(StandIn.nextStarted(total));
        androidx.recyclerview.widget.RecyclerView list = choice.findViewById(R.id.searchListContainerView);
        StandIn.runUntil(() -> list.getChildCount() == 2);
        android.view.View card = list.getChildAt(1);
        assertEquals("* 1111", ((TextView) card.findViewById(R.id.cardDescription)).getText().toString());
        assertTrue(card.isShown() && card.isEnabled());
        StandIn.tap(card);
        runUntil(() -> "* 1111".contentEquals(((TextView) total.findViewById(R.id.message_text_view)).getText()));
        // Pay by card pays the trip with it: the stand-in takes the payment by card from that card's account.
        android.view.View pay = total.findViewById(R.id.buttons);
        runUntil(() -> pay.isShown() && pay.isEnabled());
        StandIn.tap(pay);
        runUntil(() -> server.state.totalPayments.containsKey(44L));
        assertEquals(app.messages.PaymentMethod.CREDIT_CARD, server.state.totalPayments.get(44L).method);
        assertEquals(server.state.paymentAccounts.get(0).paymentAccountId, server.state.totalPayments.get(44L).paymentAccountId);
        StandIn.runFor(java.time.Duration.ofSeconds(3));
    }
}
