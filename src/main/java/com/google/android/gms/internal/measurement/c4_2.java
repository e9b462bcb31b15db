package com.google.android.gms.internal.measurement;

/**
 * A group of measurement client flags (a4_2 hands the group out). The flags are named after their
 * group and field; each reads its default until a value is set for it (W1_2.set).
 */
public final class c4_2 {

    static final c4_2 INSTANCE = new c4_2();

    public static final W1_2 a = W1_2.bool("measurement.c4_2.a", false);

    private c4_2() {
    }
}
