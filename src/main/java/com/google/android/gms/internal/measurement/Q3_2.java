package com.google.android.gms.internal.measurement;

/**
 * A group of measurement client flags (O3_2 hands the group out). The flags are named after their
 * group and field; each reads its default until a value is set for it (W1_2.set).
 */
public final class Q3_2 {

    static final Q3_2 INSTANCE = new Q3_2();

    public static final W1_2 a = W1_2.bool("measurement.Q3_2.a", false);

    private Q3_2() {
    }
}
