package com.google.android.gms.internal.measurement;

/** Hands out the flag group a3 ({@code b.get()}), loading its flags on first use. */
public final class Y2_2 {

    public static final Y2_2 b = new Y2_2();

    private Y2_2() {
    }

    public a3 get() {
        return a3.INSTANCE;
    }
}
