package com.google.android.gms.internal.measurement;

/** Hands out the flag group s3_2 ({@code b.get()}), loading its flags on first use. */
public final class q3_2 {

    public static final q3_2 b = new q3_2();

    private q3_2() {
    }

    public s3_2 get() {
        return s3_2.INSTANCE;
    }
}
