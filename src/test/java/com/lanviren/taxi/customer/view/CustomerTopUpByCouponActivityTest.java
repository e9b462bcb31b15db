package com.lanviren.taxi.customer.view;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import testsupport.StandIn;
import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import android.os.Looper;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CustomerTopUpByCouponActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    private StandInServer server;

    @After
    public void stopTheSession() throws Exception {
        Thread.currentThread().setUncaughtExceptionHandler(null);
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    @Test
    public void theWalletsCouponTopUpRefusesAnEmptyAndAnUnknownCodeAndTopsUpWithAKnownOne() throws Exception {
        // From the side menu's wallet, as a user does.
        server = StandIn.start();
        server.state.walletBalance = 1_000L;
        server.state.coupons.put("SPRING25", 2_500L);
        CustomerWalletActivity wallet = CustomerWalletActivityTest.openWalletFromTheMenu(server, this);
        // The wallet row's Top up, then the coupon of the method choice.
        androidx.recyclerview.widget.RecyclerView strip = wallet.findViewById(com.lanviren.taxi.customer.R.id.transactions);
        Activity choice = CustomerWalletActivityTest.topUpChoice(wallet, 2);
        androidx.recyclerview.widget.RecyclerView methods = choice.findViewById(com.lanviren.taxi.android.R.id.top_up_method_list);
        StandIn.tap(methods.getChildAt(0));
        CustomerTopUpByCouponActivity screen = StandIn.show(StandIn.nextStarted(choice));
        com.lanviren.taxi.design.customviews.textfield.ContextTextField field = screen.findViewById(com.lanviren.taxi.customer.R.id.coupon);
        // The screen's texts: its field is the top-up code's, its button activates it.
        assertEquals("Enter the code", ((android.widget.TextView) screen.findViewById(com.lanviren.taxi.customer.R.id.top_up_coupon_title)).getText().toString());
        assertEquals("Top-up code", field.topHint.getText().toString());
        assertEquals("Activate", ((android.widget.TextView) screen.findViewById(com.lanviren.taxi.customer.R.id.add_button)).getText().toString());
        android.view.View add = screen.findViewById(com.lanviren.taxi.customer.R.id.add_button);
        // Its toolbar's title is the screen's title; no view shows blank.
        assertEquals("Top up with coupon", textOf(screen, avas.ride.taxi.maldives.passenger.R.id.title));
        testsupport.OnScreen.assertOnScreen(screen.findViewById(avas.ride.taxi.maldives.passenger.R.id.title));
        assertEquals(java.util.List.of(), StandIn.blankViews(add.getRootView()));
        // The other version's blank activate button, which nothing binds, doesn't show.
        assertFalse(screen.findViewById(com.lanviren.taxi.customer.R.id.top_up_coupon_activate_button).isShown());
        // An empty code can't be added; an unknown one the stand-in refuses, and the refusal shows on the field.
        assertFalse(add.isEnabled());
        StandIn.type(field.editText, "NOSUCH");
        StandIn.tap(add);
        runUntil(() -> field.message.getText().length() > 0);
        assertEquals(android.view.View.VISIBLE, field.message.getVisibility());
        assertEquals("Top-up code is invalid", field.message.getText().toString());
        assertEquals(1_000L, server.state.walletBalance);
        // A known code tops the wallet up, sent once; the status screen tells the amount and the method.
        StandIn.type(field.editText, "\b\b\b\b\b\bSPRING25");
        StandIn.tap(add);
        com.lanviren.taxi.passenger.view.CustomerTopUpStatusActivity status = StandIn.show(StandIn.nextStarted(screen));
        StandIn.runFor(java.time.Duration.ofSeconds(30));
        assertEquals(java.util.List.of("NOSUCH", "SPRING25"), server.state.couponsTried);
        assertEquals(3_500L, server.state.walletBalance);
        // Its toolbar's title, which no code fills, is the layout's; no view shows blank.
        assertEquals("Top-up", textOf(status, avas.ride.taxi.maldives.passenger.R.id.title));
        assertEquals(java.util.List.of(), StandIn.blankViews(status.findViewById(avas.ride.taxi.maldives.passenger.R.id.top_up_status_title).getRootView()));
        assertEquals("25 MVR", textOf(status, avas.ride.taxi.maldives.passenger.R.id.top_up_status_message));
        assertEquals("Your balance was topped up with a coupon.", textOf(status, avas.ride.taxi.maldives.passenger.R.id.top_up_status_details));
        // No other screen opened; the wallet shows the new balance.
        assertNull(shadowOf(status).peekNextStartedActivity());
        assertNull(shadowOf(wallet).peekNextStartedActivity());
        runUntil(() -> strip.getChildCount() > 0 && "35 MVR".equals(textOf(strip.getChildAt(0), com.lanviren.taxi.customer.R.id.spacer_value_amount)));
        // Closed, the status screen hands the topped-up wallet back to the wallet, which stays open; nothing is thrown.
        java.util.List<Throwable> thrown = new java.util.ArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> thrown.add(error));
        StandIn.tap(status.findViewById(avas.ride.taxi.maldives.passenger.R.id.top_up_status_close_button));
        runUntil(status::isFinishing);
        StandIn.runFor(java.time.Duration.ofSeconds(10));
        assertEquals(java.util.List.of(), thrown);
        assertFalse(wallet.isFinishing());
    }

    private static String textOf(Object screen, int id) {
        android.view.View view = screen instanceof Activity ? ((Activity) screen).findViewById(id) : ((android.view.View) screen).findViewById(id);
        return ((android.widget.TextView) view).getText().toString();
    }
}
