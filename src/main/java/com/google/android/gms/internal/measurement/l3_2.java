package com.google.android.gms.internal.measurement;

/** Hands out the flag group n3_2 ({@code b.get()}), loading its flags on first use. */
public final class l3_2 {

    public static final l3_2 b = new l3_2();

    private l3_2() {
    }

    public n3_2 get() {
        return n3_2.INSTANCE;
    }
}
