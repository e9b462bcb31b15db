package com.google.android.gms.common.api;

import android.os.Looper;

import appcore.ScheduleHelper;

/**
 * The settings an API client is built with: the mapper of failed calls to errors (a) and the
 * looper its callbacks run on (b); c is the default, on the main looper.
 */
public final class f_2 {
    public static final f_2 c = new f_2(new ScheduleHelper(), Looper.getMainLooper());

    public final ScheduleHelper a;
    public final Looper b;

    public f_2(ScheduleHelper a, Looper b) {
        this.a = a;
        this.b = b;
    }
}
