package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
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
            // Signed in on the main screen: its side menu's promotions row opens the list page, whose coupon row opens the coupons.
            Activity main = StandIn.mainScreen(app, server, this);
            android.view.ViewGroup menu = main.findViewById(R.id.side_menu_main_list);
            runUntil(() -> layOut(menu).getChildCount() > 4);
            menu.getChildAt(4).performClick();
            com.lanviren.taxi.android.presentation.view.ListPageActivity page = StandIn.show(StandIn.nextStarted(main));
            RecyclerView rows = page.findViewById(avas.ride.taxi.maldives.passenger.R.id.userDetailCard);
            runUntil(() -> layOut(rows).getChildCount() == 2);
            rows.getChildAt(0).performClick();
            CustomerCouponsActivity screen = StandIn.show(StandIn.nextStarted(page));
            RecyclerView list = screen.findViewById(R.id.btn_coupon_list);
            // The toolbar's add button opens the promo code form, where the stand-in's code is added.
            screen.findViewById(R.id.toolbar_button_right).performClick();
            CustomerAddPromoActivity promo = StandIn.show(StandIn.nextStarted(screen));
            ((android.widget.EditText) promo.findViewById(R.id.promo_code_input)).setText("WELCOME");
            promo.findViewById(R.id.promo_add_button).performClick();
            // Activated, the code's coupon is told on the promo form (the coupon success message: its value and the days left).
            android.app.Dialog notice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != notice);
            app.dialog.InfoDialog added = (app.dialog.InfoDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertEquals("Success", added.messageView.getText().toString());
            String told = ((TextView) added.contentView.findViewById(avas.ride.taxi.maldives.passenger.R.id.info_dialog_details)).getText().toString();
            assertTrue(told, told.contains("10%") && told.contains("days left"));
            // Its coupon is the user's now: the coupons list shows it, titled with the brand's name, with its discount and its end.
            runUntil(() -> layOut(list).getChildCount() == 1);
            assertEquals("Stand-in Taxi", ((TextView) list.getChildAt(0).findViewById(R.id.item_transaction_title)).getText().toString());
            assertEquals("10%", ((TextView) list.getChildAt(0).findViewById(R.id.item_transaction_date)).getText().toString());
            long ends = server.state.couponTerms.get(7001L).expiresAt;
            assertEquals(java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM, java.util.Locale.US).format(new java.util.Date(ends)),
                    ((TextView) list.getChildAt(0).findViewById(R.id.item_transaction_time)).getText().toString());
            assertEquals(java.util.List.of(), StandIn.blankViews(list));
        } finally {
            StandIn.stop(app, server);
        }
    }

    private static android.view.ViewGroup layOut(android.view.ViewGroup list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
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
            runUntil(() -> layOut(operations).getChildCount() > 0 && "Change coupon".equals(
                    ((TextView) operations.getChildAt(0).findViewById(R.id.trip_value_view)).getText().toString()));
            operations.getChildAt(0).performClick();
            CustomerCouponsActivity screen = StandIn.show(StandIn.nextStarted(trip));
            RecyclerView list = screen.findViewById(R.id.btn_coupon_list);
            runUntil(() -> layOut(list).getChildCount() == 2);
            // The other coupon tapped is applied to the order at the stand-in, and the screen closes.
            list.getChildAt(1).performClick();
            runUntil(() -> Long.valueOf(7002L).equals(server.state.orderCoupons.get(44L)));
            runUntil(screen::isFinishing);
        } finally {
            StandIn.stop(app, server);
        }
    }
}
