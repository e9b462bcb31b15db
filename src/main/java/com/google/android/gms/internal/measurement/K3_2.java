package com.google.android.gms.internal.measurement;

/**
 * A group of measurement client flags (I3_2 hands the group out). The flags are named after their
 * group and field; each reads its default until a value is set for it (W1_2.set).
 */
public final class K3_2 {

    static final K3_2 INSTANCE = new K3_2();

    public static final W1_2 a = W1_2.bool("measurement.K3_2.a", false);
    public static final W1_2 b = W1_2.bool("measurement.K3_2.b", false);
    public static final W1_2 c = W1_2.bool("measurement.K3_2.c", false);
    public static final W1_2 d = W1_2.bool("measurement.K3_2.d", false);
    public static final W1_2 e = W1_2.bool("measurement.K3_2.e", false);
    public static final W1_2 f = W1_2.bool("measurement.K3_2.f", false);
    public static final W1_2 h = W1_2.bool("measurement.K3_2.h", false);
    public static final W1_2 i = W1_2.bool("measurement.K3_2.i", false);

    private K3_2() {
    }
}
