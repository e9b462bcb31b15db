package com.google.android.gms.internal.measurement;

/**
 * A group of measurement client flags (e3_2 hands the group out). The flags are named after their
 * group and field; each reads its default until a value is set for it (W1_2.set).
 */
public final class g3_2 {

    static final g3_2 INSTANCE = new g3_2();

    public static final W1_2 A = W1_2.bool("measurement.g3_2.A", false);
    public static final W1_2 C = W1_2.number("measurement.g3_2.C", 0L);
    public static final W1_2 D = W1_2.number("measurement.g3_2.D", 0L);
    public static final W1_2 E = W1_2.number("measurement.g3_2.E", 0L);
    public static final W1_2 F = W1_2.text("measurement.g3_2.F", "");
    public static final W1_2 H = W1_2.number("measurement.g3_2.H", 0L);
    public static final W1_2 I = W1_2.number("measurement.g3_2.I", 0L);
    public static final W1_2 J = W1_2.number("measurement.g3_2.J", 0L);
    public static final W1_2 K = W1_2.number("measurement.g3_2.K", 0L);
    public static final W1_2 L = W1_2.number("measurement.g3_2.L", 0L);
    public static final W1_2 M = W1_2.number("measurement.g3_2.M", 0L);
    public static final W1_2 N = W1_2.number("measurement.g3_2.N", 0L);
    public static final W1_2 O = W1_2.number("measurement.g3_2.O", 0L);
    public static final W1_2 P = W1_2.number("measurement.g3_2.P", 0L);
    public static final W1_2 Q = W1_2.text("measurement.g3_2.Q", "");
    public static final W1_2 R = W1_2.number("measurement.g3_2.R", 0L);
    public static final W1_2 S = W1_2.text("measurement.g3_2.S", "");
    public static final W1_2 T = W1_2.text("measurement.g3_2.T", "");
    public static final W1_2 U = W1_2.text("measurement.g3_2.U", "");
    public static final W1_2 W = W1_2.number("measurement.g3_2.W", 0L);
    public static final W1_2 X = W1_2.number("measurement.g3_2.X", 0L);
    public static final W1_2 Y = W1_2.number("measurement.g3_2.Y", 0L);
    public static final W1_2 a = W1_2.number("measurement.g3_2.a", 0L);
    public static final W1_2 a0 = W1_2.number("measurement.g3_2.a0", 0L);
    public static final W1_2 c = W1_2.bool("measurement.g3_2.c", false);
    public static final W1_2 c0 = W1_2.number("measurement.g3_2.c0", 0L);
    public static final W1_2 d = W1_2.number("measurement.g3_2.d", 0L);
    public static final W1_2 e = W1_2.number("measurement.g3_2.e", 0L);
    public static final W1_2 e0 = W1_2.number("measurement.g3_2.e0", 0L);
    public static final W1_2 f = W1_2.text("measurement.g3_2.f", "");
    public static final W1_2 f0 = W1_2.number("measurement.g3_2.f0", 0L);
    public static final W1_2 g = W1_2.text("measurement.g3_2.g", "");
    public static final W1_2 g0 = W1_2.number("measurement.g3_2.g0", 0L);
    public static final W1_2 h0 = W1_2.number("measurement.g3_2.h0", 0L);
    public static final W1_2 i = W1_2.number("measurement.g3_2.i", 0L);
    public static final W1_2 j0 = W1_2.number("measurement.g3_2.j0", 0L);
    public static final W1_2 k0 = W1_2.number("measurement.g3_2.k0", 0L);
    public static final W1_2 l = W1_2.text("measurement.g3_2.l", "");
    public static final W1_2 m = W1_2.number("measurement.g3_2.m", 0L);
    public static final W1_2 m0 = W1_2.text("measurement.g3_2.m0", "");
    public static final W1_2 n = W1_2.number("measurement.g3_2.n", 0L);
    public static final W1_2 n0 = W1_2.number("measurement.g3_2.n0", 0L);
    public static final W1_2 o = W1_2.number("measurement.g3_2.o", 0L);
    public static final W1_2 o0 = W1_2.text("measurement.g3_2.o0", "");
    public static final W1_2 p = W1_2.number("measurement.g3_2.p", 0L);
    public static final W1_2 q = W1_2.number("measurement.g3_2.q", 0L);
    public static final W1_2 r = W1_2.number("measurement.g3_2.r", 0L);
    public static final W1_2 s = W1_2.number("measurement.g3_2.s", 0L);
    public static final W1_2 t = W1_2.number("measurement.g3_2.t", 0L);
    public static final W1_2 u = W1_2.number("measurement.g3_2.u", 0L);
    public static final W1_2 w = W1_2.number("measurement.g3_2.w", 0L);
    public static final W1_2 x = W1_2.number("measurement.g3_2.x", 0L);
    public static final W1_2 y = W1_2.number("measurement.g3_2.y", 0L);
    public static final W1_2 z = W1_2.number("measurement.g3_2.z", 0L);

    private g3_2() {
    }
}
