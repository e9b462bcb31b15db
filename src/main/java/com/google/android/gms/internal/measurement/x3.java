package com.google.android.gms.internal.measurement;

/** Hands out the flag group z3_2 ({@code b.get()}), loading its flags on first use. */
public final class x3 {

    public static final x3 b = new x3();

    private x3() {
    }

    public z3_2 get() {
        return z3_2.INSTANCE;
    }
}
