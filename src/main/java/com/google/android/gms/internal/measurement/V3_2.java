package com.google.android.gms.internal.measurement;

/** Hands out the flag group X3_2 ({@code b.get()}), loading its flags on first use. */
public final class V3_2 {

    public static final V3_2 b = new V3_2();

    private V3_2() {
    }

    public X3_2 get() {
        return X3_2.INSTANCE;
    }
}
