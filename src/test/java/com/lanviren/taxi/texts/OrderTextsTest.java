package com.lanviren.taxi.texts;

import static testsupport.StandIn.nextStarted;
import static testsupport.StandIn.show;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import avas.ride.taxi.maldives.passenger.R;
import com.lanviren.taxi.customer.view.CustomerMainActivity;
import com.lanviren.taxi.design.customviews.textfield.ContextTextField;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInServer;
import testsupport.StandIn;

/** The texts of the order's pages, as a user reaches them from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class OrderTextsTest {

    private final PassengerApp application = (PassengerApp) RuntimeEnvironment.getApplication();
    private StandInServer server;

    @After
    public void stop() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop(application, server);
    }

    @Test
    public void theStopEditorShowsItsOwnTexts() throws Exception {
        server = StandIn.start();
        StandIn.allowLocation();
        CustomerMainActivity home = StandIn.mainScreen(application, server, this);
        // The device is at a place in the stand-in's area; "Where to?" opens the route page, saved the order summary.
        StandIn.deviceAt(4.1727, 73.5094);
        StandIn.runFor(java.time.Duration.ofSeconds(2));
        StandIn.tap(home.findViewById(R.id.map_fragment));
        Activity waypoints = show(nextStarted(home));
        // Saved once the pickup's region is known (the address of the device's place looked up first).
        app.checkout3.MainScreen main = (app.checkout3.MainScreen) ((app.processor.Processor) application.getSubComponent().scope)
                .registeredControllers.get(home.getIntent().getIntExtra(app.navigation.ActivityNavigator.CONTROLLER_ID, -1));
        StandIn.runUntil(() -> app.util6.JsonHelper.placeOf(main.orderStream).region != null);
        StandIn.tap(waypoints.findViewById(R.id.toolbar_button_right));
        // The order summary's pickup row opens the stop editor over the order's route: its fields and its
        // "select on map" button read the editor's own texts (not the promo code screen's).
        Activity summary = show(nextStarted(waypoints));
        StandIn.tap(summary.findViewById(R.id.pickup_address));
        Activity editor = show(nextStarted(summary));
        assertEquals("Set pick-up point", ((ContextTextField) editor.findViewById(R.id.edit_waypoints_first_address)).topHint.getText().toString());
        assertEquals("Add stop", ((ContextTextField) editor.findViewById(R.id.edit_waypoints_second_address)).topHint.getText().toString());
        assertEquals("Set point on map", ((TextView) editor.findViewById(R.id.select_address_select_on_map)).getText().toString());
    }

    @Test
    public void theTripsCancelConfirmationAsksToCancelTheOrder() throws Exception {
        // The user's order is under way (the driver on the way); signed in, its trip screen opens.
        server = StandIn.start();
        server.state.orders.put(44L, app.api2.OrderStatus.STARTED.name());
        CustomerMainActivity home = StandIn.mainScreen(application, server, this);
        Activity trip = show(nextStarted(home));
        // Its last operation row cancels: it lies below the collapsed sheet's edge, so the user drags the sheet up; the
        // row asks first, in the cancel confirmation's words.
        androidx.recyclerview.widget.RecyclerView operations = trip.findViewById(R.id.passenger_trip_info_operations);
        StandIn.runUntil(() -> operations.getChildCount() == 4);
        StandIn.dragUp(trip, operations.getChildAt(0));
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        StandIn.tap(operations.getChildAt(3));
        StandIn.runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != before);
        app.dialog.InfoDialog confirm = (app.dialog.InfoDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Cancel order", confirm.titleView.getText().toString());
        assertEquals("Are you sure you want to cancel the order?", confirm.messageView.getText().toString());
        StringBuilder buttons = new StringBuilder();
        for (int b = 0; b < confirm.buttonRow.getChildCount(); b++) {
            buttons.append(((TextView) confirm.buttonRow.getChildAt(b)).getText()).append('|');
        }
        assertEquals("Back|Cancel order|", buttons.toString());
    }
}
