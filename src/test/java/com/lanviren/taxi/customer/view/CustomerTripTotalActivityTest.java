package com.lanviren.taxi.customer.view;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import testsupport.StandIn;
import android.app.Activity;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.emergency.BaseActivity;
import app.events3.CardScanResult;
import app.presentation.DefaultViewModel;
import com.lanviren.taxi.passenger.application.PassengerApp;
import com.lanviren.taxi.customer.R;
import app.api2.OrderStatus;
import app.checkout.flow.Controller;
import app.checkout3.CheckoutPresenter;
import app.messages.EntityId;
import app.passenger.PassengerOrder;
import app.processor.Processor;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CustomerTripTotalActivityTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void theOrderTrackerOpensTheTripTotal() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        DefaultViewModel navigator = app.getAppComponent().c;
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();

        // The order status tracker (app.checkout3.ActionConsumer kind 6, state 2) opens the trip total
        // screen through the app navigator with the order id as request code.
        navigator.openScreen(CustomerTripTotalActivity.class, 42, CardScanResult.RIGHT_TO_LEFT);
        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(42, started.requestCode);

        CustomerTripTotalActivity total = Robolectric.buildActivity(CustomerTripTotalActivity.class, started.intent).setup().get();
        assertFalse(total.isFinishing());
        assertNotNull(total.totalLazy.getValue());
        assertNotNull(total.payButtonLazy.getValue());
    }

    @Test
    public void theTotalDueShowsWithHowItIsPaid() throws Exception {
        server = StandIn.start();
        // The stand-in's order is under way (the passenger in the car); a returning user signs in and the session receives it.
        server.state.orders.put(44L, OrderStatus.TRANSFERRING.name());
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        DefaultViewModel navigator = app.getAppComponent().c;
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        Processor scope = StandIn.signIn(app, server, this);
        EntityId id = new EntityId(0L, 44L);
        runUntil(() -> scope.dispatcher.orderContainer.wrappers.get(id) != null);

        // The order tracker's checkout (MultiSupplier 2, state 3) opens the trip total for its order.
        Controller checkout = new CheckoutPresenter(app.getSubComponent(), (PassengerOrder) scope.dispatcher.orderContainer.wrappers.get(id));
        navigator.openScreen(CustomerTripTotalActivity.class, checkout.register(), CardScanResult.RIGHT_TO_LEFT);
        CustomerTripTotalActivity total = Robolectric.buildActivity(CustomerTripTotalActivity.class,
                shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
        TextView due = total.findViewById(R.id.to_message_field);
        runUntil(() -> "- -".contentEquals(due.getText()));

        // The trip ends and the stand-in pushes its total: the screen shows it, and that it is paid in cash.
        server.state.advanceOrder(44L);
        runUntil(() -> "125 MVR".contentEquals(due.getText()));
        assertEquals("Cash", ((TextView) total.findViewById(R.id.message_text_view)).getText().toString());
    }
}
