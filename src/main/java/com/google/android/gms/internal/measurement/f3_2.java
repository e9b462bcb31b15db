package com.google.android.gms.internal.measurement;

/** Hands out the flag group h3_2 ({@code b.get()}), loading its flags on first use. */
public final class f3_2 {

    public static final f3_2 b = new f3_2();

    private f3_2() {
    }

    public h3_2 get() {
        return h3_2.INSTANCE;
    }
}
