package com.google.android.gms.internal.measurement;

/** Hands out the flag group W3_2 ({@code b.get()}), loading its flags on first use. */
public final class U3_2 {

    public static final U3_2 b = new U3_2();

    private U3_2() {
    }

    public W3_2 get() {
        return W3_2.INSTANCE;
    }
}
