package com.appsflyer;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the AppsFlyer SDK's logger: writes to the log and to the listener set ({@code a}). */
public final class AFLogger {

    private static volatile Function1<Object, Unit> listener;

    private AFLogger() {
    }

    /** Sets the listener told every logged message (null for none). */
    public static void a(Function1<Object, Unit> logListener) {
        listener = logListener;
    }

    public static void afInfoLog(String message) {
        Log.i("AppsFlyer", message);
        Function1<Object, Unit> l = listener;
        if (l != null) l.invoke(message);
    }

    public static void afErrorLog(String message, Throwable error) {
        Log.e("AppsFlyer", message, error);
        Function1<Object, Unit> l = listener;
        if (l != null) l.invoke(message);
    }
}
