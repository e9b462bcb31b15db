package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The analytics measurement client behind FirebaseAnalytics: runs its tasks ({@code e}) one at a
 * time on its own thread and keeps the events they log, newest last.
 */
public class k0_2 {

    /** One logged event. */
    public static final class Event {
        public final String origin;
        public final String name;
        public final Bundle params;
        public final long timestampMillis;

        Event(String origin, String name, Bundle params, long timestampMillis) {
            this.origin = origin;
            this.name = name;
            this.params = params;
            this.timestampMillis = timestampMillis;
        }

        @Override
        public String toString() {
            return "Event{origin=" + origin + ", name=" + name + ", params=" + params + "}";
        }
    }

    public static final String TAG = "FA";

    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "measurement-client");
        thread.setDaemon(true);
        return thread;
    });
    private final List<Event> events = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean collectionEnabled = true;

    /** Runs a task on the client's thread; a task that throws is logged, not rethrown. */
    public void e(Runnable task) {
        executor.execute(() -> {
            try {
                task.run();
            } catch (RuntimeException ex) {
                Log.w(TAG, "Measurement task failed", ex);
            }
        });
    }

    /** Records an event (while collection is on); origin null means the app's own ("app"). */
    public void logEvent(String origin, String name, Bundle params) {
        if (!collectionEnabled) return;
        Event event = new Event(origin == null ? "app" : origin, name,
                params == null ? new Bundle() : new Bundle(params), System.currentTimeMillis());
        events.add(event);
        Log.i(TAG, "Logging event: " + event);
    }

    /** Logs a message of the client at warning level, with the optional value appended. */
    public void logError(String message, Object value) {
        Log.w(TAG, value == null ? message : message + ": " + value);
    }

    private volatile String appInstanceId;

    /** The id of this app install as analytics knows it, made once (a random UUID) on first ask. */
    public String appInstanceId() {
        if (appInstanceId == null) {
            synchronized (this) {
                if (appInstanceId == null) {
                    appInstanceId = java.util.UUID.randomUUID().toString().replace("-", "");
                }
            }
        }
        return appInstanceId;
    }

    public void setCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public boolean isCollectionEnabled() {
        return collectionEnabled;
    }

    /** The events logged so far. */
    public List<Event> events() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
