package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import app.concurrent.BoundedExecutor;

import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.l0_2;

/**
 * Stand-in for firebase-analytics: one instance per process, logging events through its measurement
 * client ({@code a}); {@code b} is the executor its app-instance-id lookups run on, made on first use.
 */
public final class FirebaseAnalytics {

    /** Parameter names of the logged events. */
    public static final class Param {
        public static final String VALUE = "value";
        public static final String CURRENCY = "currency";

        private Param() {
        }
    }

    /** Event names. */
    public static final class Event {
        public static final String PURCHASE = "purchase";

        private Event() {
        }
    }

    private static volatile FirebaseAnalytics instance;

    /** The measurement client. */
    public final k0_2 a;
    /** The executor of app-instance-id lookups, made on first use (under the class lock). */
    public BoundedExecutor b;

    private FirebaseAnalytics(k0_2 client) {
        this.a = client;
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics(new k0_2());
                }
            }
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        a.e(new l0_2(a, null, name, params, false, 2));
    }

    /** The user properties set so far, by name. */
    private final java.util.Map<String, String> userProperties = new java.util.concurrent.ConcurrentHashMap<>();

    /** Sets a user property that later events are attributed with; a null value clears it. */
    public void setUserProperty(String name, String value) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        a.setCollectionEnabled(enabled);
    }

    /** The measurement client the events are logged through. */
    public k0_2 getClient() {
        return a;
    }
}
