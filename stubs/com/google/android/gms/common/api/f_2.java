package com.google.android.gms.common.api;

import android.os.Looper;

/**
 * Stand-in for play-services-base: the settings a Google API client is made with
 * (GoogleApi.Settings): the mapper of failed calls to errors (a) and the looper its callbacks
 * run on (b); {@code c} is the default settings (no mapper, the main looper).
 */
public final class f_2 {
    public static final f_2 c = new f_2();

    public final Object a;
    public final Looper b;

    public f_2() {
        this(null, null);
    }

    public f_2(Object a, Looper b) {
        this.a = a;
        this.b = b;
    }
}
