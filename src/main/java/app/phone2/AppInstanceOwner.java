// Holds what the app instance id is read from: the app context (install info) and Firebase Analytics.
package app.phone2;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AppInstanceOwner {
    public final Context context;
    public final FirebaseAnalytics analytics;

    public AppInstanceOwner(Context context, FirebaseAnalytics analytics) {
        this.context = context;
        this.analytics = analytics;
    }
}
