package com.lanviren.taxi.android.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.analytics.Analytics;
import app.api2.OrderStatus;
import app.emergency.BaseActivity;
import com.lanviren.taxi.android.R;
import com.lanviren.taxi.customer.view.CustomerMainActivity;
import com.lanviren.taxi.customer.view.CustomerTripActivity;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInServer;
import testsupport.StandIn;

@RunWith(RobolectricTestRunner.class)
public class EmergencyActivityTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    @Test
    public void aTapOnTheMainNumberSendsTheSosToIt() throws Exception {
        EmergencyActivity screen = openTheSheet();
        // The sheet shows the company's emergency line (the order's company) and the user's emergency contact, and the
        // countdown's seconds.
        TextView main = screen.findViewById(R.id.emergency_main_number_container);
        assertEquals("+960 119", main.getText().toString());
        assertEquals("+960 7779999", ((TextView) screen.findViewById(R.id.emergency_second_number)).getText().toString());
        // A tap on the main number sends the SOS by SMS to it.
        StandIn.tap(main);
        assertEquals("+960119", StandIn.nextStarted(screen).getData().getSchemeSpecificPart());
        assertTrue(Analytics.sentEvents().stream().anyMatch(e -> e.startsWith("Trip_SOSCalled") && e.contains("sos_call_way=CLICK")));
    }

    @Test
    public void whenNobodyAnswersTheCountdownTheSosGoesToTheMainNumber() throws Exception {
        EmergencyActivity screen = openTheSheet();
        // The countdown's five seconds run out: the SOS is sent to the main number, as called by the timer.
        StandIn.runFor(Duration.ofSeconds(5));
        assertEquals("+960119", StandIn.nextStarted(screen).getData().getSchemeSpecificPart());
        assertTrue(Analytics.sentEvents().stream().anyMatch(e -> e.startsWith("Trip_SOSCalled") && e.contains("sos_call_way=TIMER")));
    }

    @Test
    public void doneCancelsTheSosAndNothingIsSent() throws Exception {
        EmergencyActivity screen = openTheSheet();
        assertEquals("Done", ((TextView) screen.findViewById(R.id.emergency_done)).getText().toString());
        // Done is the sheet's exit: the SOS is cancelled, and the countdown no longer sends it.
        StandIn.tap(screen.findViewById(R.id.emergency_done));
        StandIn.runUntil(() -> Analytics.sentEvents().stream().anyMatch(e -> e.startsWith("Trip_SOSCancel")));
        StandIn.runFor(Duration.ofSeconds(5));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /**
     * Signed in with an order on its way, the user having an emergency contact: the trip screen's SOS button opens the
     * emergency sheet with the two numbers.
     */
    private EmergencyActivity openTheSheet() throws Exception {
        server = StandIn.start();
        server.state.orders.put(44L, OrderStatus.STARTED.name());
        server.state.emergencyPhone = "+9607779999";
        CustomerMainActivity home = StandIn.mainScreen((PassengerApp) RuntimeEnvironment.getApplication(), server, this);
        CustomerTripActivity trip = StandIn.show(StandIn.nextStarted(home));
        StandIn.tap(trip.findViewById(com.lanviren.taxi.customer.R.id.btn_status_text));
        return StandIn.show(StandIn.nextStarted(trip));
    }
}
