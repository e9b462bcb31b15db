package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;


import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.emergency.BaseActivity;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.design.customviews.textfield.ContextTextField;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInServer;
import testsupport.OnScreen;
import testsupport.StandIn;

@RunWith(RobolectricTestRunner.class)
public class CustomerEditWaypointsActivityTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    @Test
    public void theStopsPageShowsTheStopAndItsDeleteTakesTheStopOffTheRoute() throws Exception {
        server = StandIn.start();
        CustomerOrderSummaryActivity summary = CustomerEditStopsActivityTest.summaryToTheAirport(server, this);
        CustomerEditStopsActivityTest.pick(CustomerEditStopsActivityTest.addStop(summary), "beach", "Artificial Beach");
        TextView stops = summary.findViewById(R.id.waypoints), dropoff = summary.findViewById(R.id.dropoff_address);
        StandIn.runUntil(() -> "Velana International Airport".equals(stops.getText().toString()));
        // With one stop, its row opens the stop's page: the pickup and the stop in its fields.
        StandIn.tap(stops);
        CustomerEditWaypointsActivity page = StandIn.show(StandIn.nextStarted(summary));
        ContextTextField stop = page.findViewById(R.id.edit_waypoints_second_address);
        StandIn.runUntil(() -> "Velana International Airport".equals(stop.getText()));
        assertEquals("Majeedhee Bazaar, Majeedhee Magu", ((ContextTextField) page.findViewById(R.id.edit_waypoints_first_address)).getText());
        // The route form sets no title: its title line doesn't show.
        org.junit.Assert.assertFalse(page.findViewById(R.id.title).isShown());
        // The toolbar's delete takes the stop off the order's route.
        StandIn.tap(page.findViewById(R.id.toolbar_button_right));
        StandIn.runUntil(() -> stops.getVisibility() != View.VISIBLE && dropoff.getText().toString().startsWith("Artificial Beach"));
    }

    @Test
    public void typingThePickupSearchesTheServersPlacesAndAPickedHintIsThePickup() throws Exception {
        server = StandIn.start();
        CustomerOrderSummaryActivity summary = CustomerEditStopsActivityTest.summaryToTheAirport(server, this);
        // The pickup's row opens its page; the typed text goes to the stand-in, which answers with the places holding it.
        TextView pickup = summary.findViewById(R.id.pickup_address);
        StandIn.tap(pickup);
        CustomerEditWaypointsActivity page = StandIn.show(StandIn.nextStarted(summary));
        StandIn.runFor(Duration.ofSeconds(1));
        // The field holds the pickup: the user deletes it key by key, then types.
        android.widget.EditText field = ((ContextTextField) page.findViewById(R.id.edit_waypoints_first_address)).editText;
        StandIn.type(field, "\b".repeat(field.length()) + "ferry");
        CustomerEditStopsActivityTest.tapHint(page, "Hulhumale Ferry Terminal");
        // The picked place finishes the edit: the page closes with it as the order's pickup.
        StandIn.runUntil(page::isFinishing);
        StandIn.runUntil(() -> pickup.getText().toString().startsWith("Hulhumale Ferry Terminal"));
    }

    @Test
    public void thePageLeftForAWhileShowsItsFieldsAgainOnReturn() throws Exception {
        server = StandIn.start();
        CustomerOrderSummaryActivity summary = CustomerEditStopsActivityTest.summaryToTheAirport(server, this);
        StandIn.tap(summary.findViewById(R.id.pickup_address));
        // The page is opened as show does, its controller kept: the user leaves the app and comes back.
        ActivityController<CustomerEditWaypointsActivity> opened =
                Robolectric.buildActivity(CustomerEditWaypointsActivity.class, StandIn.nextStarted(summary)).setup();
        StandIn.runFor(Duration.ofSeconds(1));
        opened.pause().stop();
        StandIn.runFor(Duration.ofSeconds(5));
        opened.restart().resume();
        StandIn.runFor(Duration.ofSeconds(1));
        ContextTextField pickup = opened.get().findViewById(R.id.edit_waypoints_first_address);
        OnScreen.assertOnScreen(pickup);
        assertEquals("Majeedhee Bazaar, Majeedhee Magu", pickup.getText());
    }
}
