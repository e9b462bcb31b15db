package com.google.android.gms.internal.measurement;

/** Hands out the flag group E3_2 ({@code b.get()}), loading its flags on first use. */
public final class C3_2 {

    public static final C3_2 b = new C3_2();

    private C3_2() {
    }

    public E3_2 get() {
        return E3_2.INSTANCE;
    }
}
