// Stand-in for play-review's ReviewManager (shortened name as the code uses it): b requests the
// review flow and gives its review info; a launches that flow over an activity.
package l7;

import android.app.Activity;

import com.google.android.gms.tasks.Tasks;

import o7.j_2;

public final class e_2 {
    public final h_2 service;

    public e_2(h_2 service) {
        this.service = service;
    }

    /** Requests a review flow; the task's result is the flow's review info. */
    public j_2<ReviewInfo> b() {
        return new j_2<>(Tasks.forResult(new ReviewInfo(service.context.getPackageName())));
    }

    /** Launches the review flow of the info over the activity; the task ends when the flow has. */
    public j_2<Void> a(Activity activity, ReviewInfo info) {
        if (info == null) {
            return new j_2<>(Tasks.forException(new IllegalArgumentException("No review info")));
        }
        return new j_2<>(Tasks.forResult(null));
    }

    /** What a review request gives: the app the flow is for. */
    public static final class ReviewInfo {
        public final String packageName;

        public ReviewInfo(String packageName) {
            this.packageName = packageName;
        }
    }
}
