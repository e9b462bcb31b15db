package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.StandIn.runUntil;

import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.checkout.flow.Controller;
import app.emergency.BaseActivity;
import app.navigation.ActivityNavigator;
import app.processor.Processor;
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
     * the preorder created screen the booking controller opens, and its controller.
     */
    private CustomerPreorderCreatedActivity preorderCreated(PassengerApp app, Controller[] controller) throws Exception {
        server = StandIn.start();
        CustomerPreorderCreatedActivity screen = StandIn.show(CustomerConfirmOrderActivityTest.orderedForLater(app, server, this));
        controller[0] = (Controller) ((Processor) app.getSubComponent().scope).registeredControllers
                .get(screen.getIntent().getIntExtra(ActivityNavigator.CONTROLLER_ID, -1));
        return screen;
    }

    @Test
    public void theOkButtonClosesThePreorderCreatedScreenOfItsOrder() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Controller[] controller = new Controller[1];
        CustomerPreorderCreatedActivity screen = preorderCreated(app, controller);
        // The screen shows the order's pickup; its ok button closes it (CalendarAction.EXIT).
        TextView place = screen.findViewById(R.id.pickup);
        runUntil(() -> "Majeedhee Magu, Male".contentEquals(place.getText()));
        screen.findViewById(R.id.ok_button).performClick();
        runUntil(() -> controller[0].isFinished);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theCalendarButtonOpensThePreordersCalendarEvent() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Controller[] controller = new Controller[1];
        CustomerPreorderCreatedActivity screen = preorderCreated(app, controller);
        // The calendar button (CalendarAction.ADD_TO_CALENDAR) writes the preorder's event file and opens it for viewing.
        screen.findViewById(R.id.cancel_button).performClick();
        runUntil(() -> controller[0].isFinished);
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().getPath().endsWith(".ics"));
    }
}
