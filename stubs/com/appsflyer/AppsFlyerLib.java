package com.appsflyer;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the AppsFlyer SDK: one instance; once initialised with a dev key and started it
 * records the in-app events logged (name and values), kept in memory and written to the log.
 */
public class AppsFlyerLib {

    /** One logged event. */
    public static final class LoggedEvent {
        public final String name;
        public final Map<String, Object> values;

        LoggedEvent(String name, Map<String, Object> values) {
            this.name = name;
            this.values = values;
        }
    }

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private String devKey;
    private boolean started;
    private final List<LoggedEvent> events = Collections.synchronizedList(new ArrayList<>());

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, Object conversionDataListener, Context context) {
        this.devKey = devKey;
        return this;
    }

    public void start(Context context) {
        if (devKey == null) {
            Log.w("AppsFlyer", "start() called before init()");
            return;
        }
        started = true;
    }

    public void start(Application application) {
        start((Context) application);
    }

    /** Records an event (before start it is dropped, as the SDK does without a key). */
    public void logEvent(Context context, String eventName, Map<String, Object> values) {
        if (!started) {
            Log.w("AppsFlyer", "logEvent(" + eventName + ") before start(): dropped");
            return;
        }
        Map<String, Object> copy = values == null ? new HashMap<>() : new HashMap<>(values);
        events.add(new LoggedEvent(eventName, copy));
        Log.i("AppsFlyer", "event " + eventName + " " + copy);
    }

    public List<LoggedEvent> getLoggedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
