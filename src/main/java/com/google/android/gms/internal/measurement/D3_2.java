package com.google.android.gms.internal.measurement;

/** Hands out the flag group F3_2 ({@code b.get()}), loading its flags on first use. */
public final class D3_2 {

    public static final D3_2 b = new D3_2();

    private D3_2() {
    }

    public F3_2 get() {
        return F3_2.INSTANCE;
    }
}
