package com.google.android.gms.internal.measurement;

/** Hands out the flag group g3_2 ({@code b.get()}), loading its flags on first use. */
public final class e3_2 {

    public static final e3_2 b = new e3_2();

    private e3_2() {
    }

    public g3_2 get() {
        return g3_2.INSTANCE;
    }
}
