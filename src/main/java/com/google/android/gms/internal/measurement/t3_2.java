package com.google.android.gms.internal.measurement;

/**
 * A group of measurement client flags (r3_2 hands the group out). The flags are named after their
 * group and field; each reads its default until a value is set for it (W1_2.set).
 */
public final class t3_2 {

    static final t3_2 INSTANCE = new t3_2();

    public static final W1_2 a = W1_2.bool("measurement.t3_2.a", false);
    public static final W1_2 b = W1_2.bool("measurement.t3_2.b", false);
    public static final W1_2 c = W1_2.bool("measurement.t3_2.c", false);

    private t3_2() {
    }
}
