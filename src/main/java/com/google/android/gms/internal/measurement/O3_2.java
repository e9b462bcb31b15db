package com.google.android.gms.internal.measurement;

/** Hands out the flag group Q3_2 ({@code b.get()}), loading its flags on first use. */
public final class O3_2 {

    public static final O3_2 b = new O3_2();

    private O3_2() {
    }

    public Q3_2 get() {
        return Q3_2.INSTANCE;
    }
}
