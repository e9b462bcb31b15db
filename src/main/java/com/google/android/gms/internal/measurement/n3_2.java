package com.google.android.gms.internal.measurement;

/**
 * A group of measurement client flags (l3_2 hands the group out). The flags are named after their
 * group and field; each reads its default until a value is set for it (W1_2.set).
 */
public final class n3_2 {

    static final n3_2 INSTANCE = new n3_2();

    public static final W1_2 a = W1_2.bool("measurement.n3_2.a", false);
    public static final W1_2 b = W1_2.bool("measurement.n3_2.b", false);

    private n3_2() {
    }
}
