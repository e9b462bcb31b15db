package com.google.android.gms.internal.measurement;

/** Hands out the flag group m3_2 ({@code b.get()}), loading its flags on first use. */
public final class k3_2 {

    public static final k3_2 b = new k3_2();

    private k3_2() {
    }

    public m3_2 get() {
        return m3_2.INSTANCE;
    }
}
