// Stand-in for Play Core's ReviewManager implementation (zzd) under R8's short name Cc.c_2.
package Cc;

import android.app.Activity;
import android.os.Handler;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** a: the review service (v4.f_2); b: the main-thread handler. */
public final class c_2 {

    public Object a;
    public Handler b;

    public c_2() {
    }

    /**
     * Launches the review flow for a review info the service gave. The store's review activity can't
     * run here, so the flow completes at once (as the library does when the store shows nothing).
     */
    public Task<Void> launchReviewFlow(Activity activity, Object reviewInfo) {
        return Tasks.forResult(null);
    }
}
