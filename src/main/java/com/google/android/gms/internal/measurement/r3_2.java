package com.google.android.gms.internal.measurement;

/** Hands out the flag group t3_2 ({@code b.get()}), loading its flags on first use. */
public final class r3_2 {

    public static final r3_2 b = new r3_2();

    private r3_2() {
    }

    public t3_2 get() {
        return t3_2.INSTANCE;
    }
}
