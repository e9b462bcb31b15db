package com.google.android.gms.internal.measurement;

/**
 * A group of measurement client flags (Y2_2 hands the group out). The flags are named after their
 * group and field; each reads its default until a value is set for it (W1_2.set).
 */
public final class a3 {

    static final a3 INSTANCE = new a3();

    public static final W1_2 a = W1_2.bool("measurement.a3.a", false);

    private a3() {
    }
}
