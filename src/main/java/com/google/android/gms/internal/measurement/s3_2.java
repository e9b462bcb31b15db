package com.google.android.gms.internal.measurement;

/**
 * A group of measurement client flags (q3_2 hands the group out). The flags are named after their
 * group and field; each reads its default until a value is set for it (W1_2.set).
 */
public final class s3_2 {

    static final s3_2 INSTANCE = new s3_2();

    public static final W1_2 b = W1_2.bool("measurement.s3_2.b", false);

    private s3_2() {
    }
}
