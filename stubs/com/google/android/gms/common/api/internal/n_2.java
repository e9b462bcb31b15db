package com.google.android.gms.common.api.internal;

import android.os.Looper;

/**
 * Stand-in for play-services-base: holds a registered listener together with the looper its
 * callbacks run on and the key it is registered under. a() clears it when the registration ends;
 * b() gives the key (null once cleared).
 */
public final class n_2 {
    public final Looper looper;
    private volatile Object listener;
    private volatile l key;

    public n_2(Looper looper, Object listener, String listenerType) {
        if (looper == null) {
            throw new NullPointerException("Looper must not be null");
        }
        if (listener == null) {
            throw new NullPointerException("Listener must not be null");
        }
        if (listenerType == null || listenerType.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        this.looper = looper;
        this.listener = listener;
        this.key = new l(listener, listenerType);
    }

    /** Drops the listener; later notifications reach nobody. */
    public void a() {
        listener = null;
        key = null;
    }

    public l b() {
        return key;
    }

    /** The listener, or null once cleared. */
    public Object getListener() {
        return listener;
    }

}
