package platform;

import com.google.firebase.analytics.FirebaseAnalytics;

/** The analytics tracker that sends through Firebase; the client is null until it was set up. */
public class FirebaseTracker {
    public FirebaseAnalytics firebaseAnalytics;

    public FirebaseTracker(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }
}
