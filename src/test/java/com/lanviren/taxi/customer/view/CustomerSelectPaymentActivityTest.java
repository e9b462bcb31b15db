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
     * The order summary's payment row lists the methods the stand-in's tariff takes, the card method as the card the
     * user saved; the card picked is the order's payment, and ordering goes on to the confirm page, whose confirmed
     * order the stand-in keeps as paid by card.
     */
    @Test
    public void aSavedCardPickedOnThePaymentRowPaysTheOrder() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        booking.standIn = StandIn.start();
        booking.standIn.state.addCard(new app.messages.EntityId(0L, booking.standIn.state.cardGatewayId), "4111111111111111", "12", "30");
        CustomerOrderSummaryActivity summary = booking.toSummary(new MainScreen[1], "airport", "Velana International Airport");
        TextView payment = summary.findViewById(R.id.payment);
        StandIn.runUntil(() -> "Cash".contentEquals(payment.getText()));
        StandIn.tap(payment);
        Activity choice = StandIn.show(CustomerOrderSummaryActivityTest.sheetOf(summary, CustomerSelectPaymentActivity.class));
        RecyclerView list = choice.findViewById(R.id.searchListContainerView);
        StandIn.runUntil(() -> laidOut(list) == 3);
        assertEquals(java.util.List.of("Cash", "* 1111", "Wallet"), java.util.stream.IntStream.range(0, 3).mapToObj(i ->
                ((TextView) list.getChildAt(i).findViewById(R.id.cardDescription)).getText().toString()).collect(java.util.stream.Collectors.toList()));
        // The enabled cash row's badge shows as a picture with a size.
        android.view.View badge = list.getChildAt(0).findViewById(R.id.deleteButton);
        assertTrue(badge.isShown() && badge.getWidth() > 0 && badge.getHeight() > 0);
        StandIn.tap(list.getChildAt(1));
        StandIn.runUntil(() -> "Card".contentEquals(payment.getText()) && choice.isFinishing());
        // The order button reads its word and opens the confirm page.
        TextView order = summary.findViewById(R.id.order_button);
        assertEquals("Order", order.getText().toString());
        StandIn.tap(order);
        CustomerConfirmOrderActivity confirm = StandIn.show(CustomerOrderSummaryActivityTest.sheetOf(summary, CustomerConfirmOrderActivity.class));
        StandIn.runUntil(confirm.findViewById(R.id.estimatedPrice)::isEnabled);
        StandIn.tap(confirm.findViewById(R.id.estimatedPrice));
        StandIn.runUntil(() -> !booking.standIn.state.orderPayments.isEmpty());
        assertEquals(app.messages.PaymentMethodType.CREDIT_CARD, booking.standIn.state.orderPayments.values().iterator().next().paymentMethodType);
        // Its trip screen asks for no card (its add-card row is for a card order while no card is stored).
        CustomerTripActivity trip = StandIn.show(StandIn.nextStarted(confirm));
        StandIn.runUntil(() -> !trip.findViewById(R.id.addCard).isShown());
    }

    private static int laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildCount();
    }
}
