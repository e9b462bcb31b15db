package com.lanviren.taxi.passenger.view;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import testsupport.StandIn;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api2.OrderStatus;
import app.emergency.BaseActivity;
import com.lanviren.taxi.customer.view.CustomerMainActivity;
import com.lanviren.taxi.customer.view.CustomerTripTotalActivity;
import com.lanviren.taxi.passenger.application.PassengerApp;
import avas.ride.taxi.maldives.passenger.R;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PassengerRateTripActivityTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    @Test
    public void aScoreAndACommentReachTheServer() throws Exception {
        PassengerRateTripActivity screen = rateTheFinishedTrip(42L);
        // A score under 4 waits for a comment; typed, it is sent with the score on Done (RateRequest).
        StandIn.tap(screen.findViewById(R.id.rate_text_3));
        StandIn.runFor(Duration.ofSeconds(1));
        StandIn.type(screen.findViewById(R.id.rate_comment_input), "The car was late");
        StandIn.runFor(Duration.ofSeconds(1));
        // The score hid the lower button (the trip details); Done is the toolbar's right button.
        StandIn.tap(screen.findViewById(R.id.rate_toolbar_right_button));
        runUntil(() -> server.state.ratings.containsKey(42L));
        assertEquals(Integer.valueOf(3), server.state.ratings.get(42L));
        assertEquals("The car was late", server.state.ratingComments.get(42L));
    }

    @Test
    public void aTopScoreIsSentAtOnce() throws Exception {
        PassengerRateTripActivity screen = rateTheFinishedTrip(43L);
        // No code gives the payment status label (binder kind 9, RateTripView's status) a text: it is not shown blank.
        assertFalse(StandIn.blankViews(screen.getWindow().getDecorView()).contains("rate_trip_payment_status"));
        StandIn.tap(screen.findViewById(R.id.rate_text_5));
        runUntil(() -> server.state.ratings.containsKey(43L));
        assertEquals(Integer.valueOf(5), server.state.ratings.get(43L));
        assertFalse(server.state.ratingComments.containsKey(43L));
    }

    @Test
    public void doneWithoutAScoreSendsNone() throws Exception {
        PassengerRateTripActivity screen = rateTheFinishedTrip(44L);
        // Done with no star chosen: the presenter sends the rating as it is, no score (0).
        StandIn.runFor(Duration.ofSeconds(1));
        StandIn.tap(screen.findViewById(R.id.rate_toolbar_right_button));
        runUntil(() -> server.state.ratings.containsKey(44L));
        assertEquals(Integer.valueOf(0), server.state.ratings.get(44L));
    }

    /**
     * From the launcher, a returning user whose trip's total is due sees the trip total; the stand-in marks the trip
     * paid and the rating opens: its screen is given.
     */
    private PassengerRateTripActivity rateTheFinishedTrip(long orderId) throws Exception {
        server = StandIn.start();
        server.state.orders.put(orderId, OrderStatus.PAYMENT.name());
        CustomerMainActivity home = StandIn.mainScreen((PassengerApp) RuntimeEnvironment.getApplication(), server, this);
        CustomerTripTotalActivity total = StandIn.show(StandIn.nextStarted(home));
        server.state.advanceOrder(orderId);
        return StandIn.show(StandIn.nextStarted(total));
    }
}
