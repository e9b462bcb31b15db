package com.google.android.gms.internal.measurement;

/**
 * A group of measurement client flags (V3_2 hands the group out). The flags are named after their
 * group and field; each reads its default until a value is set for it (W1_2.set).
 */
public final class X3_2 {

    static final X3_2 INSTANCE = new X3_2();

    public static final W1_2 b = W1_2.bool("measurement.X3_2.b", false);
    public static final W1_2 c = W1_2.bool("measurement.X3_2.c", false);
    public static final W1_2 d = W1_2.bool("measurement.X3_2.d", false);
    public static final W1_2 e = W1_2.bool("measurement.X3_2.e", false);
    public static final W1_2 g = W1_2.bool("measurement.X3_2.g", false);

    private X3_2() {
    }
}
