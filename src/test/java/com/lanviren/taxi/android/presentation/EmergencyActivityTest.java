package com.lanviren.taxi.android.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.analytics.Analytics;
import app.emergency.BaseActivity;
import app.presentation.DefaultViewModel;
import app.navigation2.Context2;
import app.navigation2.RideScreenRouter;
import com.lanviren.taxi.passenger.application.PassengerApp;
import com.lanviren.taxi.android.R;

@RunWith(RobolectricTestRunner.class)
public class EmergencyActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theRideRouterOpensTheEmergencySheet() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The app navigator follows the activities created after it.
        DefaultViewModel navigator = app.getAppComponent().c;
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // The ride screens open the emergency sheet through RideScreenRouter route 3.
        new RideScreenRouter(new Context2(app, null, navigator), 3).accept(23);
        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(23, started.requestCode);

        EmergencyActivity screen = Robolectric.buildActivity(EmergencyActivity.class, started.intent).setup().get();
        assertFalse(screen.isFinishing());
        assertNotNull(screen.getLazyValue0().getValue());
        assertNotNull(screen.getLazyValue1().getValue());
    }

    @Test
    public void theTripScreenOpensTheSosCountdownWithItsPresenter() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // The trip screen opens the SOS countdown with the emergency numbers: MessageFactory kind 0, ride route 3.
        app.checkout.flow.Controller sos = new app.navigation2.MessageFactory(navigation, "112", "911", 0).get();
        new RideScreenRouter(navigation, 3).accept(sos.register());
        android.content.Intent intent = shadowOf(front).getNextStartedActivityForResult().intent;
        assertEquals(EmergencyActivity.class.getName(), intent.getComponent().getClassName());

        EmergencyActivity screen = Robolectric.buildActivity(EmergencyActivity.class, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        // The SOS presenter shows the two numbers and the countdown's seconds on the sheet.
        android.widget.TextView main = screen.findViewById(R.id.emergency_main_number_container);
        android.widget.TextView second = screen.findViewById(R.id.emergency_second_number);
        android.widget.TextView seconds = screen.findViewById(R.id.emergency_seconds);
        assertEquals("112", main.getText().toString());
        assertEquals("911", second.getText().toString());
        assertEquals("5", seconds.getText().toString());
    }

    @Test
    public void aTapOnTheMainNumberSendsTheSosThroughThePresenter() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        app.checkout.flow.Controller sos = new app.navigation2.MessageFactory(navigation, "112", "911", 0).get();
        new RideScreenRouter(navigation, 3).accept(sos.register());
        android.content.Intent intent = shadowOf(front).getNextStartedActivityForResult().intent;
        EmergencyActivity screen = Robolectric.buildActivity(EmergencyActivity.class, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // The main number's click is the SOS screen state's call request; SosPresenter sends the SOS by SMS to it.
        screen.findViewById(R.id.emergency_main_number_container).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.content.Intent sms = shadowOf(app).getNextStartedActivity();
        assertNotNull(sms);
        assertEquals("sms:112", sms.getDataString());
        // The SOS is sent once: the presenter is done and its countdown no longer fires.
        assertTrue(sos.isFinished);
        assertTrue(Analytics.sentEvents().stream().anyMatch(e -> e.startsWith("Trip_SOSCalled") && e.contains("sos_call_way=CLICK")));
    }

    @Test
    public void whenNobodyAnswersTheCountdownTheSosGoesToTheMainNumber() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        app.checkout.flow.Controller sos = new app.navigation2.MessageFactory(navigation, "112", "911", 0).get();
        new RideScreenRouter(navigation, 3).accept(sos.register());
        android.content.Intent intent = shadowOf(front).getNextStartedActivityForResult().intent;
        Robolectric.buildActivity(EmergencyActivity.class, intent).setup();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(nextSms(app));

        // The countdown's five seconds run out: the SOS is sent to the main number, as called by the timer.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        android.content.Intent sms = nextSms(app);
        assertNotNull(sms);
        assertEquals("sms:112", sms.getDataString());
        assertTrue(sos.isFinished);
        assertTrue(Analytics.sentEvents().stream().anyMatch(e -> e.startsWith("Trip_SOSCalled") && e.contains("sos_call_way=TIMER")));
    }

    @Test
    public void doneCancelsTheSosAndNothingIsSent() throws InterruptedException {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        app.checkout.flow.Controller sos = new app.navigation2.MessageFactory(navigation, "112", "911", 0).get();
        new RideScreenRouter(navigation, 3).accept(sos.register());
        android.content.Intent intent = shadowOf(front).getNextStartedActivityForResult().intent;
        EmergencyActivity screen = Robolectric.buildActivity(EmergencyActivity.class, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // Done is the sheet's exit: the presenter cancels the SOS (its exit clicks are debounced on the
        // background scheduler), and the countdown no longer sends it.
        screen.findViewById(R.id.emergency_done).performClick();
        testsupport.StandIn.runUntil(() -> sos.isFinished);
        assertTrue(Analytics.sentEvents().stream().anyMatch(e -> e.startsWith("Trip_SOSCancel")));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertNull(nextSms(app));
    }

    /** The next SMS screen the app started, or null. */
    private static android.content.Intent nextSms(PassengerApp app) {
        for (android.content.Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (started.getData() != null && "sms".equals(started.getData().getScheme())) {
                return started;
            }
        }
        return null;
    }
}
