package app.facebook;

import android.os.Bundle;

import app.analytics.Analytics;
import app.fbevents.PurchaseLogger;
import app.logging.Logger2;

import com.google.firebase.analytics.FirebaseAnalytics;

import events.FormParams;

import java.util.Map;

/**
 * The analytics service: sends the app's events to Firebase Analytics, and holds the Facebook
 * events logger that purchases are also logged to (none when Facebook is not set up).
 */
public class FacebookLogger implements Analytics.Sink {

    public static final Logger2 log = Logger2.forClass(FacebookLogger.class);

    /** The Facebook events logger, with the logger it delegates to. */
    public static final class EventsLogger {
        public final Object logger;

        public EventsLogger(PurchaseLogger logger) {
            this.logger = logger;
        }
    }

    public final EventsLogger eventsLogger;
    public final FirebaseAnalytics firebase;

    public FacebookLogger(EventsLogger eventsLogger, FirebaseAnalytics firebase) {
        this.eventsLogger = eventsLogger;
        this.firebase = firebase;
    }

    /** Sends the event with its text and number parameters to Firebase. */
    @Override
    public void logEvent(String name, FormParams params) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : params.strings.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, Double> entry : params.numbers.entrySet()) {
            bundle.putDouble(entry.getKey(), entry.getValue());
        }
        firebase.logEvent(name, bundle);
    }
}
