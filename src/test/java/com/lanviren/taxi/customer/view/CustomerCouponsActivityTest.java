package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import static testsupport.StandIn.runUntil;

import android.widget.TextView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;
import app.emergency.BaseActivity;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import app.api2.OrderStatus;
import server.StandInServer;
import testsupport.StandIn;

@RunWith(RobolectricTestRunner.class)
public class CustomerCouponsActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void aPromoCodeAddedFromTheCouponsIsListed() throws Exception {
        StandInServer server = StandIn.start();
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        try {
            // Signed in on the main screen: its menu button opens the side menu, whose promotions row opens the list page, whose coupon row opens the coupons.
            Activity main = StandIn.mainScreen(app, server, this);
            android.view.ViewGroup menu = main.findViewById(R.id.side_menu_main_list);
            StandIn.tap(main.findViewById(R.id.indicator_tick));
            runUntil(() -> menu.getChildCount() > 4 && menu.isShown());
            StandIn.tap(menu.getChildAt(4));
            com.lanviren.taxi.android.presentation.view.ListPageActivity page = StandIn.show(StandIn.nextStarted(main));
            RecyclerView rows = page.findViewById(avas.ride.taxi.maldives.passenger.R.id.userDetailCard);
            runUntil(() -> rows.getChildCount() == 2);
            StandIn.tap(rows.getChildAt(0));
            CustomerCouponsActivity screen = StandIn.show(StandIn.nextStarted(page));
            RecyclerView list = screen.findViewById(R.id.btn_coupon_list);
            // The screen's own add button, which nothing fills or clicks, is not shown; the toolbar's opens the promo code form.
            assertFalse(screen.findViewById(R.id.btn_coupon_add).isShown());
            // Activated, the code's coupon is told (its company, value, usages and the days left) in a dialog whose close control closes it and the form.
            CustomerAddPromoActivity promo = activate(screen, "WELCOME");
            app.dialog.InfoDialog added = (app.dialog.InfoDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertEquals("Success", added.messageView.getText().toString());
            assertFalse(added.titleView.isShown());
            String told = ((TextView) added.contentView.findViewById(avas.ride.taxi.maldives.passenger.R.id.info_dialog_details)).getText().toString();
            assertTrue(told, told.startsWith("Your coupon from Stand-in Taxi: 10% off, used 0 times") && told.contains("days left"));
            android.view.View close = added.contentView.findViewById(avas.ride.taxi.maldives.passenger.R.id.info_dialog_close);
            assertTrue(close.isShown() && close.isEnabled());
            StandIn.tap(close);
            runUntil(() -> !added.isShowing() && promo.isFinishing());
            // A second code's dialog tells of its own coupon and closes with the back key.
            server.state.promoCodes.put("RIDE5", 7002L);
            server.state.couponTerms.put(7002L, new server.StandInState.CouponTerms(500, 0, server.state.couponTerms.get(7001L).expiresAt));
            CustomerAddPromoActivity second = activate(screen, "RIDE5");
            app.dialog.InfoDialog next = (app.dialog.InfoDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            told = ((TextView) next.contentView.findViewById(avas.ride.taxi.maldives.passenger.R.id.info_dialog_details)).getText().toString();
            assertTrue(told, told.startsWith("Your coupon from Stand-in Taxi: ") && told.contains("5") && !told.contains("10%"));
            next.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            next.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
            runUntil(() -> !next.isShowing() && second.isFinishing());
            // Its coupon is the user's now: the coupons list shows it, titled with the brand's name, with its discount and its end.
            runUntil(() -> list.getChildCount() == 2);
            assertEquals("Stand-in Taxi", ((TextView) list.getChildAt(0).findViewById(R.id.item_transaction_title)).getText().toString());
            assertEquals("10%", ((TextView) list.getChildAt(0).findViewById(R.id.item_transaction_date)).getText().toString());
            long ends = server.state.couponTerms.get(7001L).expiresAt;
            assertEquals(java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM, java.util.Locale.US).format(new java.util.Date(ends)),
                    ((TextView) list.getChildAt(0).findViewById(R.id.item_transaction_time)).getText().toString());
            assertEquals(java.util.List.of(), StandIn.blankViews(list));
            // The toolbar's back arrow closes the coupons.
            StandIn.tap(screen.findViewById(R.id.toolbar_icon_left));
            runUntil(screen::isFinishing);
        } finally {
            StandIn.stop(app, server);
        }
    }

    /** The coupons' toolbar add button opens the promo form, where code is typed key by key and added; the form once its success dialog shows. */
    private static CustomerAddPromoActivity activate(CustomerCouponsActivity coupons, String code) throws Exception {
        android.view.View add = coupons.findViewById(R.id.toolbar_button_right);
        assertTrue(add.isShown() && add.isEnabled());
        StandIn.tap(add);
        CustomerAddPromoActivity promo = StandIn.show(StandIn.nextStarted(coupons));
        android.widget.EditText field = promo.findViewById(R.id.promo_code_input);
        field.requestFocus();
        StandIn.type(field, code);
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        StandIn.tap(promo.findViewById(R.id.promo_add_button));
        runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != before
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        return promo;
    }

    @Test
    public void aCouponChosenForAnOrderIsAppliedToIt() throws Exception {
        StandInServer server = StandIn.start();
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        try {
            // The user's order is under way with the first of their two coupons applied; signed in, its trip screen opens.
            server.state.userCoupons.add(7001L);
            server.state.userCoupons.add(7002L);
            server.state.orders.put(44L, OrderStatus.STARTED.name());
            server.state.orderCoupons.put(44L, 7001L);
            Activity home = StandIn.mainScreen(app, server, this);
            CustomerTripActivity trip = StandIn.show(StandIn.nextStarted(home));
            // The order as the stand-in pushes it next names its coupon: the trip's first operation offers to change it.
            server.state.advanceOrder(44L);
            RecyclerView operations = trip.findViewById(R.id.passenger_trip_info_operations);
            runUntil(() -> operations.getChildCount() > 0 && "Change coupon".equals(
                    ((TextView) operations.getChildAt(0).findViewById(R.id.trip_value_view)).getText().toString()));
            StandIn.tap(operations.getChildAt(0));
            CustomerCouponsActivity screen = StandIn.show(StandIn.nextStarted(trip));
            RecyclerView list = screen.findViewById(R.id.btn_coupon_list);
            runUntil(() -> list.getChildCount() == 2);
            // The other coupon tapped is applied to the order at the stand-in, and the screen closes.
            StandIn.tap(list.getChildAt(1));
            runUntil(() -> Long.valueOf(7002L).equals(server.state.orderCoupons.get(44L)));
            runUntil(screen::isFinishing);
        } finally {
            StandIn.stop(app, server);
        }
    }
}
