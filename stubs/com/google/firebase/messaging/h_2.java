package com.google.firebase.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for firebase-messaging: the broadcast processor that hands a messaging intent (a new
 * token, a message) to the app's messaging service. Its tasks give the start result: -1 started,
 * 404 no such service, 402 not allowed to start now (then a(...) tries again), 401 not permitted.
 */
public final class h_2 {
    public static final int STARTED = -1;
    public static final int NOT_PERMITTED = 401;
    public static final int NOT_ALLOWED_NOW = 402;
    public static final int NOT_FOUND = 404;

    public final Context context;
    /** The pending requests by key (firebase-messaging's request deduplicator map), which a finished request leaves. */
    public final collection.KeyedMap b = new collection.KeyedMap();

    public h_2(Context context) {
        this.context = context;
    }

    /** Hands the intent to the app's messaging service; the task gives the start result. */
    public Task<Integer> b(Intent intent) {
        return Tasks.forResult(start(context, intent));
    }

    /** The second attempt, after a start that was not allowed: the intent is handed on again. */
    public static Task<Integer> a(Context context, Intent intent, boolean foreground) {
        return Tasks.forResult(start(context, intent));
    }

    static int start(Context context, Intent intent) {
        Intent serviceIntent = new Intent(intent);
        // Only the app's own service may receive it.
        serviceIntent.setPackage(context.getPackageName());
        try {
            ComponentName started = context.startService(serviceIntent);
            return started != null ? STARTED : NOT_FOUND;
        } catch (SecurityException e) {
            return NOT_PERMITTED;
        } catch (IllegalStateException e) {
            return NOT_ALLOWED_NOW;
        }
    }
}
