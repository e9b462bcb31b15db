package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for play-services-base: a client of one Google API (GoogleApi). Google Play services
 * don't run here, so no service answers its calls: a read (e) and a listener registration (b)
 * fail with an ApiException (d_2) of status API_NOT_CONNECTED; unregistering (c) completes with
 * false, as nothing was registered.
 */
public class g_2 {
    public final Context context;
    public final Activity activity;
    public final Object api;
    public final b_2 options;
    public final f_2 settings;

    public g_2(Context context, Activity activity, Object api, b_2 options, f_2 settings) {
        this.context = context;
        this.activity = activity;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    /** doRead: runs one read call (as a call builder made it) with the given method kind. */
    public Task e(int method, Object call) {
        return Tasks.forException(notConnected());
    }

    /** doRegisterEventListener: registers a listener with its register and unregister halves. */
    public Task b(Object registration) {
        return Tasks.forException(notConnected());
    }

    /** doUnregisterEventListener: unregisters the listener under the key, with the method code. */
    public Task c(Object listenerKey, int methodCode) {
        return Tasks.forResult(Boolean.FALSE);
    }

    private static d_2 notConnected() {
        return new d_2(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Play services are not available"));
    }
}
