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
import com.lanviren.taxi.android.presentation.SelectTopUpMethodActivity;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.design.customviews.textfield.ContextTextField;
import com.lanviren.taxi.passenger.view.CustomerTopUpStatusActivity;
import testsupport.StandIn;

@RunWith(RobolectricTestRunner.class)
public class CustomerNotEnoughFoundsActivityTest {

    /** The main screen's booking path (signed in, "Where to?", a destination picked), with its stand-in. */
    private final CustomerMainActivityTest booking = new CustomerMainActivityTest();

    @After
    public void stop() throws Exception {
        booking.forgetContracts();
    }

    @Test
    public void theTopUpButtonTopsTheWalletUpAndTheOrderGoesOn() throws Exception {
        CustomerOrderSummaryActivity summary = withTheWalletPicked(0L);
        CustomerNotEnoughFoundsActivity screen = ordered(summary);
        // Its top-up button opens the choice of the merchant's top-up methods; a coupon there tops the wallet up.
        booking.standIn.state.coupons.put("TRIP60", 6_000L);
        StandIn.tap(screen.findViewById(R.id.not_enough_funds_top_up_button));
        Activity methods = StandIn.show(CustomerOrderSummaryActivityTest.sheetOf(screen, SelectTopUpMethodActivity.class));
        RecyclerView list = methods.findViewById(com.lanviren.taxi.android.R.id.top_up_method_list);
        StandIn.runUntil(() -> list.getChildCount() == 2);
        StandIn.tap(list.getChildAt(0));
        CustomerTopUpByCouponActivity coupon = StandIn.show(CustomerOrderSummaryActivityTest.sheetOf(methods, CustomerTopUpByCouponActivity.class));
        StandIn.type(((ContextTextField) coupon.findViewById(R.id.coupon)).editText, "TRIP60");
        StandIn.tap(coupon.findViewById(R.id.add_button));
        Activity status = StandIn.show(CustomerOrderSummaryActivityTest.sheetOf(coupon, CustomerTopUpStatusActivity.class));
        StandIn.runFor(java.time.Duration.ofSeconds(5));
        assertEquals(6_000L, booking.standIn.state.walletBalance);
        assertEquals("60 MVR", ((TextView) status.findViewById(avas.ride.taxi.maldives.passenger.R.id.top_up_status_message)).getText().toString());
        // Closed, the booking goes on: the wallet now covers the fare, and the confirm page opens.
        StandIn.tap(status.findViewById(avas.ride.taxi.maldives.passenger.R.id.top_up_status_close_button));
        CustomerOrderSummaryActivityTest.sheetOf(summary, CustomerConfirmOrderActivity.class);
    }

    @Test
    public void theBackIconClosesTheScreenWithoutAnOrder() throws Exception {
        CustomerNotEnoughFoundsActivity screen = orderedFromAnEmptyWallet();
        assertEquals("Change payment method", ((TextView) screen.findViewById(R.id.not_enough_funds_cancel_button)).getText().toString());
        // The toolbar's back icon (its arrow) is the screen's EXIT: it closes, and no order is made.
        StandIn.tap(screen.findViewById(R.id.toolbar_icon_left));
        StandIn.runUntil(screen::isFinishing);
        StandIn.runFor(java.time.Duration.ofSeconds(5));
        assertTrue(booking.standIn.state.orders.isEmpty());
    }

    /**
     * A new user (an empty wallet at the stand-in) books a ride (55 MVR) on the main screen, picks the wallet on the
     * summary's payment row and orders: the wallet check at the stand-in finds it short, and its screen opens.
     */
    private CustomerNotEnoughFoundsActivity orderedFromAnEmptyWallet() throws Exception {
        return ordered(withTheWalletPicked(0L));
    }

    /** The summary's order button tapped, the wallet too low: the not-enough-funds screen. */
    private CustomerNotEnoughFoundsActivity ordered(CustomerOrderSummaryActivity summary) throws Exception {
        StandIn.tap(summary.findViewById(R.id.order_button));
        CustomerNotEnoughFoundsActivity screen = StandIn.show(CustomerOrderSummaryActivityTest.sheetOf(summary, CustomerNotEnoughFoundsActivity.class));
        StandIn.runFor(java.time.Duration.ofSeconds(5));
        assertEquals("Not enough funds", ((TextView) screen.findViewById(R.id.not_enough_funds_title)).getText().toString());
        assertEquals(java.util.List.of(), StandIn.blankViews(screen.findViewById(R.id.not_enough_funds_title).getRootView()));
        return screen;
    }

    /** Signed in with the wallet's balance (minor units), "Where to?" booked to the airport: the summary, the wallet picked on its payment row. */
    private CustomerOrderSummaryActivity withTheWalletPicked(long balance) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        booking.standIn = StandIn.start();
        booking.standIn.state.walletBalance = balance;
        CustomerOrderSummaryActivity summary = booking.toSummary(new MainScreen[1], "airport", "Velana International Airport");
        TextView payment = summary.findViewById(R.id.payment);
        StandIn.runUntil(() -> payment.getText().length() > 0);
        StandIn.tap(payment);
        Activity choice = StandIn.show(CustomerOrderSummaryActivityTest.sheetOf(summary, CustomerSelectPaymentActivity.class));
        RecyclerView methods = choice.findViewById(R.id.searchListContainerView);
        StandIn.runUntil(() -> row(methods, "Wallet") != null);
        StandIn.tap(row(methods, "Wallet"));
        StandIn.runUntil(() -> "Wallet".contentEquals(payment.getText()));
        return summary;
    }

    /** The payment choice's row whose description reads the text; null when none does. */
    private static android.view.View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.cardDescription)).getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
