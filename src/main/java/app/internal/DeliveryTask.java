// Written from its callers: a result waiting to be delivered (TaskRunnable mode 20): the listener to tell and the activity it is for.
package app.internal;

import android.app.Activity;

public class DeliveryTask {
    /** Told the result made for the activity. */
    public interface Listener {
        void onResult(Object result);
    }

    public Listener listener;
    public Activity activity;

    public DeliveryTask(Listener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }
}
