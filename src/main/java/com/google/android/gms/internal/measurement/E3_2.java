package com.google.android.gms.internal.measurement;

/**
 * A group of measurement client flags (C3_2 hands the group out). The flags are named after their
 * group and field; each reads its default until a value is set for it (W1_2.set).
 */
public final class E3_2 {

    static final E3_2 INSTANCE = new E3_2();

    public static final W1_2 a = W1_2.bool("measurement.E3_2.a", false);

    private E3_2() {
    }
}
