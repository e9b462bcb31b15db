// Stand-in for androidx.activity's lifecycle observer under the short name (androidx.lifecycle.s_2) app.navigation.order.TaskDispatcher kind 13 adds: kind 1 joins the back handler to the platform's back dispatcher once the activity is created.
package androidx.lifecycle;

import android.app.Activity;
import android.os.Build;

import hostscreen.BackHandler;

/** Kind 1: on ON_CREATE (Android 13+) the back handler gets the activity's OnBackInvokedDispatcher. */
public final class s_2 implements LifecycleEventObserver {
    public final int kind;
    public final BackHandler backHandler;
    public final Activity activity;

    public s_2(int kind, BackHandler backHandler, Activity activity) {
        this.kind = kind;
        this.backHandler = backHandler;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (kind == 1 && event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
            backHandler.setInvoker(activity.getOnBackInvokedDispatcher());
        }
    }
}
