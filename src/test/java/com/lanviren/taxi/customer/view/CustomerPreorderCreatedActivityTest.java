package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.StandIn.runUntil;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api2.Order;
import app.api2.OrderDetails;
import app.api2.OrderLog;
import app.api2.OrderStatus;
import app.api2.UpdateOrderPassengerMessage;
import app.checkout.flow.Controller;
import app.emergency.BaseActivity;
import app.messages.EntityId;
import app.messages.Location2;
import app.messages.LocationType;
import app.messages.Waypoint;
import app.navigation2.FragmentFactory;
import app.passenger.PassengerOrder;
import app.timing.TimeSyncer;
import server.StandInServer;
import testsupport.StandIn;
import app.navigation2.Context2;
import app.navigation2.RideScreenRouter;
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

    /** Signed in, the preorder created screen of an order for later (as the booking controller opens it: FragmentFactory 5, ride route 0). */
    private CustomerPreorderCreatedActivity preorderCreated(PassengerApp app, Controller[] controller) throws Exception {
        server = StandIn.start();
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        StandIn.signIn(app, server, this);
        UpdateOrderPassengerMessage message = new UpdateOrderPassengerMessage();
        message.order = new Order();
        message.order.orderId = new EntityId(0L, 44L);
        message.order.orderStatus = OrderStatus.SEARCH;
        message.order.orderLog = new OrderLog();
        message.order.orderDetails = new OrderDetails();
        message.order.orderDetails.pickupTime = System.currentTimeMillis() + 3_600_000L;
        Waypoint pickup = new Waypoint(LocationType.LOCATION);
        pickup.location = new Location2();
        pickup.displayName = "Majeedhee Bazaar";
        message.order.orderDetails.waypoints = new ArrayList<>(Collections.singletonList(pickup));
        controller[0] = new FragmentFactory(navigation, new PassengerOrder(new TimeSyncer(), message), 5).get();
        new RideScreenRouter(navigation, 0).accept(controller[0].register());
        return Robolectric.buildActivity(CustomerPreorderCreatedActivity.class, shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
    }

    @Test
    public void theOkButtonClosesThePreorderCreatedScreenOfItsOrder() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Controller[] controller = new Controller[1];
        CustomerPreorderCreatedActivity screen = preorderCreated(app, controller);
        // The screen shows the order's pickup; its ok button closes it (CalendarAction.EXIT).
        TextView place = screen.findViewById(R.id.pickup);
        runUntil(() -> "Majeedhee Bazaar".contentEquals(place.getText()));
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

    @Test
    public void theRideRouterOpensThePreorderCreatedScreen() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The navigation context the presenters open screens through; ride route 0 is the preorder created screen.
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new RideScreenRouter(navigation, 0).accept(3);
        Intent intent = shadowOf(front).getNextStartedActivityForResult().intent;
        assertEquals(CustomerPreorderCreatedActivity.class.getName(), intent.getComponent().getClassName());

        CustomerPreorderCreatedActivity screen = Robolectric.buildActivity(CustomerPreorderCreatedActivity.class, intent).setup().get();
        assertFalse(screen.isFinishing());
        assertNotNull(screen.findViewById(R.id.preorder_created_pickup_icon));
        assertNotNull(screen.findViewById(R.id.ok_button));
    }
}
