package com.lanviren.taxi.passenger.view;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import testsupport.StandIn;
import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.emergency.BaseActivity;
import app.presentation.DefaultViewModel;
import app.navigation2.Context2;
import app.navigation2.RideScreenRouter;
import com.lanviren.taxi.passenger.application.PassengerApp;
import avas.ride.taxi.maldives.passenger.R;
import app.api2.Order;
import app.api2.OrderLog;
import app.api2.UpdateOrderPassengerMessage;
import app.checkout.flow.Controller;
import app.messages.EntityId;
import app.navigation2.FragmentFactory;
import app.passenger.PassengerOrder;
import app.timing.TimeSyncer;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PassengerRateTripActivityTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void aTopScoreIsSentAtOnce() throws Exception {
        Controller rating = openTheRatingOfOrder(42L);
        PassengerRateTripActivity screen = (PassengerRateTripActivity) rating.controllerInteractor.viewHolder.view;
        // The fifth rate row (ScreenBinder's rating5): a score of 4 or more is sent at once (RateRequest).
        screen.findViewById(R.id.rate_text_5).performClick();
        runUntil(() -> server.state.ratings.containsKey(42L));
        assertEquals(Integer.valueOf(5), server.state.ratings.get(42L));
        assertTrue(rating.isFinished);
    }

    @Test
    public void doneWithoutAScoreSendsNone() throws Exception {
        Controller rating = openTheRatingOfOrder(43L);
        PassengerRateTripActivity screen = (PassengerRateTripActivity) rating.controllerInteractor.viewHolder.view;
        // Done with no star chosen: the presenter sends the rating as it is, 0.
        screen.findViewById(R.id.rate_done_button).performClick();
        runUntil(() -> server.state.ratings.containsKey(43L));
        assertEquals(Integer.valueOf(0), server.state.ratings.get(43L));
        assertTrue(rating.isFinished);
    }

    /** Signs in with the stand-in and opens the rating of a closed order (FragmentFactory 7) through ride route 8. */
    private Controller openTheRatingOfOrder(long orderId) throws Exception {
        server = StandIn.start();
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        StandIn.signIn(app, server, this);

        UpdateOrderPassengerMessage message = new UpdateOrderPassengerMessage();
        message.order = new Order();
        message.order.orderId = new EntityId(0L, orderId);
        message.order.orderLog = new OrderLog();
        Controller rating = new FragmentFactory(navigation, new PassengerOrder(new TimeSyncer(), message), 7).get();
        new RideScreenRouter(navigation, 8).accept(rating.register());
        Robolectric.buildActivity(PassengerRateTripActivity.class, shadowOf(front).getNextStartedActivityForResult().intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rating.isPlaying);
        return rating;
    }

    @Test
    public void theRideRouterOpensTheRateScreen() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The app navigator follows the activities created after it.
        DefaultViewModel navigator = app.getAppComponent().c;
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // The ride screens open the rating through RideScreenRouter route 8.
        new RideScreenRouter(new Context2(app, null, navigator), 8).accept(28);
        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(28, started.requestCode);

        PassengerRateTripActivity screen = Robolectric.buildActivity(PassengerRateTripActivity.class, started.intent).setup().get();
        assertFalse(screen.isFinishing());
        assertNotNull(screen.comment.getValue());
        assertNotNull(screen.ratingBar.getValue());
    }
}
