package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.StandIn.runUntil;

import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import server.StandInServer;
import testsupport.StandIn;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class CustomerPreorderCreatedActivityTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    /**
     * Signed in from the launcher, an order for later made from the main screen (as the confirm page's test makes it):
     * the preorder created screen the booking controller opens.
     */
    private CustomerPreorderCreatedActivity preorderCreated(PassengerApp app) throws Exception {
        server = StandIn.start();
        return StandIn.show(CustomerConfirmOrderActivityTest.orderedForLater(app, server, this));
    }

    @Test
    public void theOkButtonClosesThePreorderCreatedScreenOfItsOrder() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        CustomerPreorderCreatedActivity screen = preorderCreated(app);
        // The screen shows the order's pickup; its ok button closes it (CalendarAction.EXIT).
        TextView place = screen.findViewById(R.id.pickup);
        runUntil(() -> "Majeedhee Magu, Male".contentEquals(place.getText()));
        StandIn.tap(screen.findViewById(R.id.ok_button));
        runUntil(screen::isFinishing);
    }

    @Test
    public void theCalendarButtonOpensThePreordersCalendarEvent() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        CustomerPreorderCreatedActivity screen = preorderCreated(app);
        // The calendar button (CalendarAction.ADD_TO_CALENDAR) writes the preorder's event file and opens it for viewing.
        TextView calendar = screen.findViewById(R.id.cancel_button);
        assertEquals("Add to calendar", calendar.getText().toString());
        StandIn.tap(calendar);
        Intent view = StandIn.nextStarted(screen);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().getPath().endsWith(".ics"));
    }
}
