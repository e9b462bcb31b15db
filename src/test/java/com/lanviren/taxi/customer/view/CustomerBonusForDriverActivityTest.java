package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInServer;
import testsupport.StandIn;

@RunWith(RobolectricTestRunner.class)
public class CustomerBonusForDriverActivityTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    @Test
    public void anOrderConfirmedWithTheTariffsBonusForItsDriverIsMadeAndItsTripOpens() throws Exception {
        server = StandIn.start();
        // The stand-in's tariff offers bonuses for the driver of 10 and 20 MVR (its bidding steps).
        server.state.tariffBonuses.addAll(List.of(1000L, 2000L));
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        CustomerMainActivity home = StandIn.mainScreen(app, server, this);
        // At a place the stand-in knows: "Where to?", the destination typed and its hint picked, the summary's order button.
        StandIn.deviceAt(4.1727, 73.5094);
        StandIn.tap(home.findViewById(R.id.map_fragment));
        CustomerEditWaypointsActivity waypoints = StandIn.show(StandIn.nextStarted(home));
        StandIn.type(((com.lanviren.taxi.design.customviews.textfield.ContextTextField) waypoints.findViewById(R.id.edit_waypoints_second_address)).editText, "airport");
        RecyclerView hints = waypoints.findViewById(R.id.edit_waypoints_hints_list);
        StandIn.runUntil(() -> CustomerMainActivityTest.hintRow(hints, "Velana International Airport") != null);
        StandIn.tap(CustomerMainActivityTest.hintRow(hints, "Velana International Airport"));
        CustomerOrderSummaryActivity summary = StandIn.show(StandIn.nextStarted(waypoints));
        StandIn.tap(summary.findViewById(R.id.order_button));
        CustomerConfirmOrderActivity confirm = StandIn.show(StandIn.nextStarted(summary));
        com.lanviren.taxi.design.customviews.DetailsButton price = confirm.findViewById(R.id.estimatedPrice);
        StandIn.runUntil(() -> price.isEnabled() && price.getDetailsText().length() > 0);
        // Confirm first offers the tariff's bonuses (BookingController.proceed): no bonus (chosen), then each amount.
        StandIn.tap(price);
        CustomerBonusForDriverActivity screen = StandIn.show(StandIn.nextStarted(confirm));
        RecyclerView list = screen.findViewById(R.id.textViewError);
        StandIn.runUntil(() -> list.getChildCount() == 3);
        assertEquals("No bonus", ((Button) list.getChildAt(0)).getText().toString());
        assertEquals("10 MVR", ((Button) list.getChildAt(1)).getText().toString());
        assertTrue(list.getChildAt(0).isSelected());
        // The screen's texts tell of a bonus for the driver (not of the wallet's collected bonuses).
        assertEquals("Set bonus amount", ((android.widget.TextView) screen.findViewById(R.id.action)).getText().toString());
        assertEquals("The bonus is added to the price of your trip.", ((android.widget.TextView) screen.findViewById(R.id.buttonRequest)).getText().toString());
        // Picking 20 chooses it; the confirm control reads Done.
        StandIn.tap(list.getChildAt(2));
        com.lanviren.taxi.design.customviews.DetailsButton done = screen.findViewById(R.id.wrapper);
        StandIn.runUntil(() -> list.getChildAt(2).isSelected());
        assertEquals("Done", done.getMainText().toString());
        // Done books the order with its bonus: the stand-in holds it and the trip screen opens.
        StandIn.tap(done);
        android.content.Intent trip = StandIn.nextStarted(confirm);
        assertEquals(CustomerTripActivity.class.getName(), trip.getComponent().getClassName());
        long id = server.state.orders.keySet().iterator().next();
        assertEquals(2000L, (long) server.state.orderBonuses.get(id));
    }
}
