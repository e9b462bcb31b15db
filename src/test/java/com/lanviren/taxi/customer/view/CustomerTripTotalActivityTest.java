package com.lanviren.taxi.customer.view;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;

import testsupport.StandIn;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import com.lanviren.taxi.passenger.application.PassengerApp;
import com.lanviren.taxi.customer.R;
import app.api2.OrderStatus;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CustomerTripTotalActivityTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    @Test
    public void theTotalDueShowsWithHowItIsPaid() throws Exception {
        server = StandIn.start();
        // The stand-in's order waits for its payment: signed in from the launcher, the main screen's order tracker
        // hands over to the checkout, which shows the trip total.
        server.state.orders.put(44L, OrderStatus.PAYMENT.name());
        CustomerMainActivity home = StandIn.mainScreen((PassengerApp) RuntimeEnvironment.getApplication(), server, this);
        CustomerTripTotalActivity total = StandIn.show(StandIn.nextStarted(home));
        // The screen shows the stand-in's total, and that it is paid in cash.
        TextView due = total.findViewById(R.id.to_message_field);
        runUntil(() -> "125 MVR".contentEquals(due.getText()));
        assertEquals("Cash", ((TextView) total.findViewById(R.id.message_text_view)).getText().toString());
    }
}
