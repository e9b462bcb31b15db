package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.checkout3.MainScreen;
import com.lanviren.taxi.customer.R;
import testsupport.StandIn;

@RunWith(RobolectricTestRunner.class)
public class CustomerSelectPaymentActivityTest {

    /** The main screen's booking path (signed in, "Where to?", a destination picked), with its stand-in. */
    private final CustomerMainActivityTest booking = new CustomerMainActivityTest();

    @After
    public void stop() throws Exception {
        booking.forgetContracts();
    }

    /**
     * The order summary's payment row lists the methods the stand-in's tariff takes, the card method as each card the
     * user saved; the card picked is the order's payment: the summary and the trip's total show it, and the total's
     * Pay by card pays with that card's account.
     */
    @Test
    public void aSavedCardPickedOnThePaymentRowPaysTheOrder() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        booking.standIn = StandIn.start();
        app.messages.EntityId gateway = new app.messages.EntityId(0L, booking.standIn.state.cardGatewayId);
        booking.standIn.state.addCard(gateway, "4111111111111111", "12", "30");
        app.api2.ApiPaymentAccount picked = booking.standIn.state.addCard(gateway, "5555555555554444", "12", "30");
        CustomerOrderSummaryActivity summary = booking.toSummary(new MainScreen[1], "airport", "Velana International Airport");
        TextView payment = summary.findViewById(R.id.payment);
        StandIn.runUntil(() -> "Cash".contentEquals(payment.getText()));
        StandIn.tap(payment);
        Activity choice = StandIn.show(CustomerOrderSummaryActivityTest.sheetOf(summary, CustomerSelectPaymentActivity.class));
        RecyclerView list = choice.findViewById(R.id.searchListContainerView);
        StandIn.runUntil(() -> list.getChildCount() == 4);
        assertEquals(java.util.List.of("Cash", "* 1111", "* 4444", "Wallet"), java.util.stream.IntStream.range(0, 4).mapToObj(i ->
                ((TextView) list.getChildAt(i).findViewById(R.id.cardDescription)).getText().toString()).collect(java.util.stream.Collectors.toList()));
        // The enabled cash row's badge shows as a picture with a size.
        android.view.View badge = list.getChildAt(0).findViewById(R.id.deleteButton);
        assertTrue(badge.isShown() && badge.getWidth() > 0 && badge.getHeight() > 0);
        StandIn.tap(list.getChildAt(2));
        // The summary names the card (CardPayment.displayName: its type, then its masked number).
        StandIn.runUntil(() -> payment.getText().toString().endsWith("* 4444") && choice.isFinishing());
        // The order button reads its word and opens the confirm page.
        TextView order = summary.findViewById(R.id.order_button);
        assertEquals("Order", order.getText().toString());
        StandIn.tap(order);
        CustomerConfirmOrderActivity confirm = StandIn.show(CustomerOrderSummaryActivityTest.sheetOf(summary, CustomerConfirmOrderActivity.class));
        StandIn.runUntil(confirm.findViewById(R.id.estimatedPrice)::isEnabled);
        StandIn.tap(confirm.findViewById(R.id.estimatedPrice));
        StandIn.runUntil(() -> !booking.standIn.state.orderPayments.isEmpty());
        long id = booking.standIn.state.orderPayments.keySet().iterator().next();
        assertEquals(app.messages.PaymentMethodType.CREDIT_CARD, booking.standIn.state.orderPayments.get(id).paymentMethodType);
        // Its trip screen asks for no card (its add-card row is for a card order while no card is stored).
        CustomerTripActivity trip = StandIn.show(StandIn.nextStarted(confirm));
        StandIn.runUntil(() -> !trip.findViewById(R.id.addCard).isShown());
        // The total due shows the card; Pay by card pays with its account at the stand-in.
        while (!app.api2.OrderStatus.PAYMENT.name().equals(booking.standIn.state.orders.get(id))) {
            booking.standIn.state.advanceOrder(id);
        }
        CustomerTripTotalActivity total = StandIn.show(StandIn.nextStarted(trip));
        StandIn.runUntil(() -> "* 4444".contentEquals(((TextView) total.findViewById(R.id.message_text_view)).getText()));
        android.view.View pay = total.findViewById(R.id.buttons);
        StandIn.runUntil(() -> pay.isShown() && pay.isEnabled());
        StandIn.tap(pay);
        StandIn.runUntil(() -> booking.standIn.state.totalPayments.containsKey(id));
        assertEquals(picked.paymentAccountId, booking.standIn.state.totalPayments.get(id).paymentAccountId);
    }
}
