package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.measurement.k0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanviren.taxi.passenger.application.PassengerApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import app.core3.ServiceRegistry;
import app.emergency.BaseActivity;
import app.sendqueue.ValueExtractor;

@RunWith(RobolectricTestRunner.class)
public class FirebaseConsentTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theThrottleToggleOfFirebaseAnalyticsDecidesWhetherTheAppsEventsAreCollected() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        ServiceRegistry services = (ServiceRegistry) app.getAppComponent().a;
        AnalyticsTracker libraries = (AnalyticsTracker) services.analyticsTrackerProvider.get();
        app.phone2.AnalyticsTracker events = (app.phone2.AnalyticsTracker) services.bookingMessagesProvider.get();
        k0_2 client = FirebaseAnalytics.getInstance(app).getClient();

        // What the library throttle's "firebase:analytics" toggle (LibraryToggleConsumer kind 3) does.
        libraries.apply(new ValueExtractor(14), false);
        events.logEvent(2, "Map opened", Collections.emptyMap(), Collections.emptyMap(), null, null);
        flush(client);
        assertFalse(client.isCollectionEnabled());
        libraries.apply(new ValueExtractor(14), true);
        events.logEvent(2, "Search started", Collections.singletonMap("pick up", "home"), Collections.emptyMap(), null, null);
        flush(client);

        List<String> names = client.events().stream().map(e -> e.name).collect(Collectors.toList());
        assertFalse(names.contains("Map_opened"));
        assertTrue(names.contains("Search_started"));
        k0_2.Event search = client.events().stream().filter(e -> e.name.equals("Search_started")).findFirst().get();
        assertEquals("home", search.params.getString("pick_up"));
    }

    /** Waits until the measurement client's thread ran what was logged before. */
    private static void flush(k0_2 client) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        client.e(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }
}
