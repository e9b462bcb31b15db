package com.google.android.gms.internal.measurement;

/** Hands out the flag group c4_2 ({@code b.get()}), loading its flags on first use. */
public final class a4_2 {

    public static final a4_2 b = new a4_2();

    private a4_2() {
    }

    public c4_2 get() {
        return c4_2.INSTANCE;
    }
}
