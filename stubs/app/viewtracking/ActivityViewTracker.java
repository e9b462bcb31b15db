// Stand-in for the Facebook SDK's codeless view observer (com.facebook.appevents.suggestedevents.ViewObserver),
// under the name the app's code uses: keeps a weak reference to the activity whose views it watches.
package app.viewtracking;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ActivityViewTracker {
    public final WeakReference<Activity> activityReference;

    public ActivityViewTracker(Activity activity) {
        this.activityReference = new WeakReference<>(activity);
    }
}
