package com.google.android.gms.internal.measurement;

/**
 * A group of measurement client flags (f3_2 hands the group out). The flags are named after their
 * group and field; each reads its default until a value is set for it (W1_2.set).
 */
public final class h3_2 {

    static final h3_2 INSTANCE = new h3_2();

    public static final W1_2 a = W1_2.number("measurement.h3_2.a", 0L);

    private h3_2() {
    }
}
