package com.google.android.gms.internal.measurement;

/** Hands out the flag group y3_2 ({@code b.get()}), loading its flags on first use. */
public final class w3_2 {

    public static final w3_2 b = new w3_2();

    private w3_2() {
    }

    public y3_2 get() {
        return y3_2.INSTANCE;
    }
}
