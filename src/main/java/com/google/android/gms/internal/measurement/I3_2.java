package com.google.android.gms.internal.measurement;

/** Hands out the flag group K3_2 ({@code b.get()}), loading its flags on first use. */
public final class I3_2 {

    public static final I3_2 b = new I3_2();

    private I3_2() {
    }

    public K3_2 get() {
        return K3_2.INSTANCE;
    }
}
