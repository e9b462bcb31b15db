package com.google.android.gms.internal.measurement;

/**
 * A group of measurement client flags (D3_2 hands the group out). The flags are named after their
 * group and field; each reads its default until a value is set for it (W1_2.set).
 */
public final class F3_2 {

    static final F3_2 INSTANCE = new F3_2();

    public static final W1_2 a = W1_2.bool("measurement.F3_2.a", false);
    public static final W1_2 b = W1_2.number("measurement.F3_2.b", 0L);
    public static final W1_2 c = W1_2.decimal("measurement.F3_2.c", 0.0);
    public static final W1_2 e = W1_2.number("measurement.F3_2.e", 0L);
    public static final W1_2 f = W1_2.text("measurement.F3_2.f", "");

    private F3_2() {
    }
}
