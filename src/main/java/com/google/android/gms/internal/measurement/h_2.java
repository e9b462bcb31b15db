package com.google.android.gms.internal.measurement;

/**
 * The result of a control statement (return, break, continue): a block stops at the first one and
 * hands it up; a return carries its value.
 */
public final class h_2 implements n_2 {
    public final String kind;
    public final n_2 value;

    public h_2(String kind, n_2 value) {
        this.kind = kind;
        this.value = value == null ? n_2.p : value;
    }

    public h_2(String kind) {
        this(kind, n_2.p);
    }

    @Override
    public String c() {
        return kind;
    }

    @Override
    public String toString() {
        return kind;
    }
}
