// Written from its caller (material.sidesheet.DispatchRunnable kind 8): a checkout session, whose steps run on its executor.
package checkout;

import android.os.Handler;
import android.os.Looper;

/**
 * The executor a session's steps are posted to (the main thread's handler unless one is given),
 * and the step waiting to run next (null when none).
 */
public final class CheckoutSession {
    public final Handler executor;
    public CheckoutStep next;

    public CheckoutSession(Handler executor) {
        this.executor = executor;
    }

    public CheckoutSession() {
        this(new Handler(Looper.getMainLooper()));
    }
}
