package com.google.android.gms.internal.measurement;

/** Hands out the flag group R3_2 ({@code b.get()}), loading its flags on first use. */
public final class P3_2 {

    public static final P3_2 b = new P3_2();

    private P3_2() {
    }

    public R3_2 get() {
        return R3_2.INSTANCE;
    }
}
