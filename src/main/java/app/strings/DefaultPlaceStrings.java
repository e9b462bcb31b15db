package app.strings;

/**
 * The built-in fallback of PlaceStrings, used when no translation is loaded for a locale (kind 11:
 * locale/FormatSupplier.java, locale/DurationFormatter.java). The sources hold no built-in texts for
 * these members, so each gives an empty text, or its arguments joined by spaces where it takes some.
 */
public final class DefaultPlaceStrings implements PlaceStrings {
    public final int kind;

    public DefaultPlaceStrings(int kind) {
        this.kind = kind;
    }

    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part == null || part.isEmpty()) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(part);
        }
        return sb.toString();
    }

    @Override
    public String A() {
        return "";
    }

    @Override
    public String A0() {
        return "";
    }

    @Override
    public String A1() {
        return "";
    }

    @Override
    public String A2() {
        return "";
    }

    @Override
    public String A3() {
        return "";
    }

    @Override
    public String A4() {
        return "";
    }

    @Override
    public String A5() {
        return "";
    }

    @Override
    public String A6() {
        return "";
    }

    @Override
    public String A7() {
        return "";
    }

    @Override
    public String B() {
        return "";
    }

    @Override
    public String B0() {
        return "";
    }

    @Override
    public String B1() {
        return "";
    }

    @Override
    public String B2() {
        return "";
    }

    @Override
    public String B3() {
        return "";
    }

    @Override
    public String B4() {
        return "";
    }

    @Override
    public String B5() {
        return "";
    }

    @Override
    public String B6() {
        return "";
    }

    @Override
    public String B7() {
        return "";
    }

    @Override
    public String C() {
        return "";
    }

    @Override
    public String C0() {
        return "";
    }

    @Override
    public String C1() {
        return "";
    }

    @Override
    public String C2() {
        return "";
    }

    @Override
    public String C3() {
        return "";
    }

    @Override
    public String C4() {
        return "";
    }

    @Override
    public String C5() {
        return "";
    }

    @Override
    public String C6() {
        return "";
    }

    @Override
    public String C7() {
        return "";
    }

    @Override
    public String D() {
        return "";
    }

    @Override
    public String D0() {
        return "";
    }

    @Override
    public String D1() {
        return "";
    }

    @Override
    public String D2() {
        return "";
    }

    @Override
    public String D3() {
        return "";
    }

    @Override
    public String D4() {
        return "";
    }

    @Override
    public String D5() {
        return "";
    }

    @Override
    public String D6() {
        return "";
    }

    @Override
    public String D7() {
        return "";
    }

    @Override
    public String E() {
        return "";
    }

    @Override
    public String E0() {
        return "";
    }

    @Override
    public String E1() {
        return "";
    }

    @Override
    public String E2() {
        return "";
    }

    @Override
    public String E3() {
        return "";
    }

    @Override
    public String E4() {
        return "";
    }

    @Override
    public String E5() {
        return "";
    }

    @Override
    public String E6() {
        return "";
    }

    @Override
    public String E7() {
        return "";
    }

    @Override
    public String F() {
        return "";
    }

    @Override
    public String F0() {
        return "";
    }

    @Override
    public String F1() {
        return "";
    }

    @Override
    public String F2() {
        return "";
    }

    @Override
    public String F3() {
        return "";
    }

    @Override
    public String F4() {
        return "";
    }

    @Override
    public String F5() {
        return "";
    }

    @Override
    public String F6() {
        return "";
    }

    @Override
    public String F7() {
        return "";
    }

    @Override
    public String G(String value) {
        return join(value);
    }

    @Override
    public String G0() {
        return "";
    }

    @Override
    public String G1() {
        return "";
    }

    @Override
    public String G2() {
        return "";
    }

    @Override
    public String G3() {
        return "";
    }

    @Override
    public String G4() {
        return "";
    }

    @Override
    public String G5() {
        return "";
    }

    @Override
    public String G6() {
        return "";
    }

    @Override
    public String G7() {
        return "";
    }

    @Override
    public String H() {
        return "";
    }

    @Override
    public String H0() {
        return "";
    }

    @Override
    public String H1() {
        return "";
    }

    @Override
    public String H2() {
        return "";
    }

    @Override
    public String H3() {
        return "";
    }

    @Override
    public String H4() {
        return "";
    }

    @Override
    public String H5() {
        return "";
    }

    @Override
    public String H6() {
        return "";
    }

    @Override
    public String H7() {
        return "";
    }

    @Override
    public String I() {
        return "";
    }

    @Override
    public String I0() {
        return "";
    }

    @Override
    public String I1() {
        return "";
    }

    @Override
    public String I2() {
        return "";
    }

    @Override
    public String I3() {
        return "";
    }

    @Override
    public String I4() {
        return "";
    }

    @Override
    public String I5() {
        return "";
    }

    @Override
    public String I6() {
        return "";
    }

    @Override
    public String I7() {
        return "";
    }

    @Override
    public String J() {
        return "";
    }

    @Override
    public String J0() {
        return "";
    }

    @Override
    public String J1() {
        return "";
    }

    @Override
    public String J2() {
        return "";
    }

    @Override
    public String J3() {
        return "";
    }

    @Override
    public String J4() {
        return "";
    }

    @Override
    public String J5() {
        return "";
    }

    @Override
    public String J6() {
        return "";
    }

    @Override
    public String J7() {
        return "";
    }

    @Override
    public String K() {
        return "";
    }

    @Override
    public String K0() {
        return "";
    }

    @Override
    public String K1() {
        return "";
    }

    @Override
    public String K2() {
        return "";
    }

    @Override
    public String K3() {
        return "";
    }

    @Override
    public String K4() {
        return "";
    }

    @Override
    public String K5() {
        return "";
    }

    @Override
    public String K6() {
        return "";
    }

    @Override
    public String K7() {
        return "";
    }

    @Override
    public String L() {
        return "";
    }

    @Override
    public String L0() {
        return "";
    }

    @Override
    public String L1() {
        return "";
    }

    @Override
    public String L2() {
        return "";
    }

    @Override
    public String L3() {
        return "";
    }

    @Override
    public String L4() {
        return "";
    }

    @Override
    public String L5() {
        return "";
    }

    @Override
    public String L6(String name) {
        return join(name);
    }

    @Override
    public String L7(String day, String displayName) {
        return join(day, displayName);
    }

    @Override
    public String M() {
        return "";
    }

    @Override
    public String M0() {
        return "";
    }

    @Override
    public String M1() {
        return "";
    }

    @Override
    public String M2() {
        return "";
    }

    @Override
    public String M3() {
        return "";
    }

    @Override
    public String M4() {
        return "";
    }

    @Override
    public String M5() {
        return "";
    }

    @Override
    public String M6() {
        return "";
    }

    @Override
    public String M7(String language) {
        return join(language);
    }

    @Override
    public String N() {
        return "";
    }

    @Override
    public String N0() {
        return "";
    }

    @Override
    public String N1() {
        return "";
    }

    @Override
    public String N2() {
        return "";
    }

    @Override
    public String N3() {
        return "";
    }

    @Override
    public String N4() {
        return "";
    }

    @Override
    public String N5() {
        return "";
    }

    @Override
    public String N6() {
        return "";
    }

    @Override
    public String N7() {
        return "";
    }

    @Override
    public String O() {
        return "";
    }

    @Override
    public String O0() {
        return "";
    }

    @Override
    public String O1() {
        return "";
    }

    @Override
    public String O2() {
        return "";
    }

    @Override
    public String O3() {
        return "";
    }

    @Override
    public String O4() {
        return "";
    }

    @Override
    public String O5() {
        return "";
    }

    @Override
    public String O6() {
        return "";
    }

    @Override
    public String P() {
        return "";
    }

    @Override
    public String P0() {
        return "";
    }

    @Override
    public String P1() {
        return "";
    }

    @Override
    public String P2() {
        return "";
    }

    @Override
    public String P3() {
        return "";
    }

    @Override
    public String P4() {
        return "";
    }

    @Override
    public String P5() {
        return "";
    }

    @Override
    public String P6() {
        return "";
    }

    @Override
    public String Q() {
        return "";
    }

    @Override
    public String Q0() {
        return "";
    }

    @Override
    public String Q1() {
        return "";
    }

    @Override
    public String Q2() {
        return "";
    }

    @Override
    public String Q3() {
        return "";
    }

    @Override
    public String Q4() {
        return "";
    }

    @Override
    public String Q5() {
        return "";
    }

    @Override
    public String Q6() {
        return "";
    }

    @Override
    public String R() {
        return "";
    }

    @Override
    public String R0(String password, String second) {
        return join(password, second);
    }

    @Override
    public String R1() {
        return "";
    }

    @Override
    public String R2() {
        return "";
    }

    @Override
    public String R3() {
        return "";
    }

    @Override
    public String R4() {
        return "";
    }

    @Override
    public String R5() {
        return "";
    }

    @Override
    public String R6() {
        return "";
    }

    @Override
    public String S() {
        return "";
    }

    @Override
    public String S0() {
        return "";
    }

    @Override
    public String S1() {
        return "";
    }

    @Override
    public String S2() {
        return "";
    }

    @Override
    public String S3() {
        return "";
    }

    @Override
    public String S4() {
        return "";
    }

    @Override
    public String S5() {
        return "";
    }

    @Override
    public String S6() {
        return "";
    }

    @Override
    public String T() {
        return "";
    }

    @Override
    public String T0() {
        return "";
    }

    @Override
    public String T1() {
        return "";
    }

    @Override
    public String T2() {
        return "";
    }

    @Override
    public String T3() {
        return "";
    }

    @Override
    public String T4() {
        return "";
    }

    @Override
    public String T5() {
        return "";
    }

    @Override
    public String T6() {
        return "";
    }

    @Override
    public String U() {
        return "";
    }

    @Override
    public String U0() {
        return "";
    }

    @Override
    public String U1() {
        return "";
    }

    @Override
    public String U2() {
        return "";
    }

    @Override
    public String U3() {
        return "";
    }

    @Override
    public String U4() {
        return "";
    }

    @Override
    public String U5() {
        return "";
    }

    @Override
    public String U6() {
        return "";
    }

    @Override
    public String V() {
        return "";
    }

    @Override
    public String V0() {
        return "";
    }

    @Override
    public String V1() {
        return "";
    }

    @Override
    public String V2() {
        return "";
    }

    @Override
    public String V3() {
        return "";
    }

    @Override
    public String V4() {
        return "";
    }

    @Override
    public String V5() {
        return "";
    }

    @Override
    public String V6() {
        return "";
    }

    @Override
    public String W() {
        return "";
    }

    @Override
    public String W0() {
        return "";
    }

    @Override
    public String W1() {
        return "";
    }

    @Override
    public String W2() {
        return "";
    }

    @Override
    public String W3() {
        return "";
    }

    @Override
    public String W4() {
        return "";
    }

    @Override
    public String W5() {
        return "";
    }

    @Override
    public String W6() {
        return "";
    }

    @Override
    public String X() {
        return "";
    }

    @Override
    public String X0() {
        return "";
    }

    @Override
    public String X1() {
        return "";
    }

    @Override
    public String X2() {
        return "";
    }

    @Override
    public String X3() {
        return "";
    }

    @Override
    public String X4() {
        return "";
    }

    @Override
    public String X5() {
        return "";
    }

    @Override
    public String X6() {
        return "";
    }

    @Override
    public String Y(String histsize) {
        return join(histsize);
    }

    @Override
    public String Y0() {
        return "";
    }

    @Override
    public String Y1() {
        return "";
    }

    @Override
    public String Y2() {
        return "";
    }

    @Override
    public String Y3() {
        return "";
    }

    @Override
    public String Y4() {
        return "";
    }

    @Override
    public String Y5() {
        return "";
    }

    @Override
    public String Y6() {
        return "";
    }

    @Override
    public String Z() {
        return "";
    }

    @Override
    public String Z0() {
        return "";
    }

    @Override
    public String Z1() {
        return "";
    }

    @Override
    public String Z2() {
        return "";
    }

    @Override
    public String Z3() {
        return "";
    }

    @Override
    public String Z4() {
        return "";
    }

    @Override
    public String Z5() {
        return "";
    }

    @Override
    public String Z6(String char_length) {
        return join(char_length);
    }

    @Override
    public String a() {
        return "";
    }

    @Override
    public String a0() {
        return "";
    }

    @Override
    public String a1() {
        return "";
    }

    @Override
    public String a2() {
        return "";
    }

    @Override
    public String a3() {
        return "";
    }

    @Override
    public String a4() {
        return "";
    }

    @Override
    public String a5() {
        return "";
    }

    @Override
    public String a6() {
        return "";
    }

    @Override
    public String a7() {
        return "";
    }

    @Override
    public String b0() {
        return "";
    }

    @Override
    public String b1() {
        return "";
    }

    @Override
    public String b2() {
        return "";
    }

    @Override
    public String b3() {
        return "";
    }

    @Override
    public String b4() {
        return "";
    }

    @Override
    public String b5() {
        return "";
    }

    @Override
    public String b6() {
        return "";
    }

    @Override
    public String b7() {
        return "";
    }

    @Override
    public String c0() {
        return "";
    }

    @Override
    public String c1() {
        return "";
    }

    @Override
    public String c2() {
        return "";
    }

    @Override
    public String c3() {
        return "";
    }

    @Override
    public String c4() {
        return "";
    }

    @Override
    public String c5() {
        return "";
    }

    @Override
    public String c6() {
        return "";
    }

    @Override
    public String c7() {
        return "";
    }

    @Override
    public String d0() {
        return "";
    }

    @Override
    public String d1() {
        return "";
    }

    @Override
    public String d2(String bigger_smaller, String index) {
        return join(bigger_smaller, index);
    }

    @Override
    public String d3() {
        return "";
    }

    @Override
    public String d4() {
        return "";
    }

    @Override
    public String d5(String trimAmt) {
        return join(trimAmt);
    }

    @Override
    public String d6() {
        return "";
    }

    @Override
    public String d7() {
        return "";
    }

    @Override
    public String e0() {
        return "";
    }

    @Override
    public String e1(String sz, String hist_size) {
        return join(sz, hist_size);
    }

    @Override
    public String e2() {
        return "";
    }

    @Override
    public String e3(String value) {
        return join(value);
    }

    @Override
    public String e4() {
        return "";
    }

    @Override
    public String e5() {
        return "";
    }

    @Override
    public String e6() {
        return "";
    }

    @Override
    public String e7() {
        return "";
    }

    @Override
    public String f0() {
        return "";
    }

    @Override
    public String f1() {
        return "";
    }

    @Override
    public String f2() {
        return "";
    }

    @Override
    public String f3() {
        return "";
    }

    @Override
    public String f4() {
        return "";
    }

    @Override
    public String f5() {
        return "";
    }

    @Override
    public String f6() {
        return "";
    }

    @Override
    public String f7() {
        return "";
    }

    @Override
    public String g() {
        return "";
    }

    @Override
    public String g0() {
        return "";
    }

    @Override
    public String g1() {
        return "";
    }

    @Override
    public String g2() {
        return "";
    }

    @Override
    public String g3() {
        return "";
    }

    @Override
    public String g4() {
        return "";
    }

    @Override
    public String g5() {
        return "";
    }

    @Override
    public String g6() {
        return "";
    }

    @Override
    public String g7() {
        return "";
    }

    @Override
    public String h0() {
        return "";
    }

    @Override
    public String h1() {
        return "";
    }

    @Override
    public String h2() {
        return "";
    }

    @Override
    public String h3() {
        return "";
    }

    @Override
    public String h4() {
        return "";
    }

    @Override
    public String h5() {
        return "";
    }

    @Override
    public String h6() {
        return "";
    }

    @Override
    public String h7() {
        return "";
    }

    @Override
    public String i0(String max_attempts) {
        return join(max_attempts);
    }

    @Override
    public String i1() {
        return "";
    }

    @Override
    public String i2() {
        return "";
    }

    @Override
    public String i3() {
        return "";
    }

    @Override
    public String i4() {
        return "";
    }

    @Override
    public String i5() {
        return "";
    }

    @Override
    public String i6() {
        return "";
    }

    @Override
    public String i7() {
        return "";
    }

    @Override
    public String j0() {
        return "";
    }

    @Override
    public String j1() {
        return "";
    }

    @Override
    public String j2() {
        return "";
    }

    @Override
    public String j3() {
        return "";
    }

    @Override
    public String j4() {
        return "";
    }

    @Override
    public String j5() {
        return "";
    }

    @Override
    public String j6() {
        return "";
    }

    @Override
    public String j7() {
        return "";
    }

    @Override
    public String k0() {
        return "";
    }

    @Override
    public String k1() {
        return "";
    }

    @Override
    public String k2() {
        return "";
    }

    @Override
    public String k3() {
        return "";
    }

    @Override
    public String k4() {
        return "";
    }

    @Override
    public String k5() {
        return "";
    }

    @Override
    public String k6() {
        return "";
    }

    @Override
    public String k7() {
        return "";
    }

    @Override
    public String l() {
        return "";
    }

    @Override
    public String l0() {
        return "";
    }

    @Override
    public String l1() {
        return "";
    }

    @Override
    public String l2() {
        return "";
    }

    @Override
    public String l3() {
        return "";
    }

    @Override
    public String l4() {
        return "";
    }

    @Override
    public String l5() {
        return "";
    }

    @Override
    public String l6() {
        return "";
    }

    @Override
    public String l7() {
        return "";
    }

    @Override
    public String m() {
        return "";
    }

    @Override
    public String m0() {
        return "";
    }

    @Override
    public String m1() {
        return "";
    }

    @Override
    public String m2() {
        return "";
    }

    @Override
    public String m3() {
        return "";
    }

    @Override
    public String m4() {
        return "";
    }

    @Override
    public String m5() {
        return "";
    }

    @Override
    public String m6() {
        return "";
    }

    @Override
    public String m7() {
        return "";
    }

    @Override
    public String n() {
        return "";
    }

    @Override
    public String n0() {
        return "";
    }

    @Override
    public String n1() {
        return "";
    }

    @Override
    public String n2() {
        return "";
    }

    @Override
    public String n3() {
        return "";
    }

    @Override
    public String n4() {
        return "";
    }

    @Override
    public String n5() {
        return "";
    }

    @Override
    public String n6() {
        return "";
    }

    @Override
    public String n7() {
        return "";
    }

    @Override
    public String o() {
        return "";
    }

    @Override
    public String o0() {
        return "";
    }

    @Override
    public String o1() {
        return "";
    }

    @Override
    public String o2() {
        return "";
    }

    @Override
    public String o3() {
        return "";
    }

    @Override
    public String o4() {
        return "";
    }

    @Override
    public String o5() {
        return "";
    }

    @Override
    public String o6() {
        return "";
    }

    @Override
    public String o7() {
        return "";
    }

    @Override
    public String p(String api) {
        return join(api);
    }

    @Override
    public String p0() {
        return "";
    }

    @Override
    public String p1() {
        return "";
    }

    @Override
    public String p2(String trust_me_bro) {
        return join(trust_me_bro);
    }

    @Override
    public String p3() {
        return "";
    }

    @Override
    public String p4() {
        return "";
    }

    @Override
    public String p5() {
        return "";
    }

    @Override
    public String p6() {
        return "";
    }

    @Override
    public String p7() {
        return "";
    }

    @Override
    public String q() {
        return "";
    }

    @Override
    public String q0() {
        return "";
    }

    @Override
    public String q1() {
        return "";
    }

    @Override
    public String q2() {
        return "";
    }

    @Override
    public String q3() {
        return "";
    }

    @Override
    public String q4() {
        return "";
    }

    @Override
    public String q5() {
        return "";
    }

    @Override
    public String q6() {
        return "";
    }

    @Override
    public String q7() {
        return "";
    }

    @Override
    public String r() {
        return "";
    }

    @Override
    public String r0() {
        return "";
    }

    @Override
    public String r1() {
        return "";
    }

    @Override
    public String r2() {
        return "";
    }

    @Override
    public String r3() {
        return "";
    }

    @Override
    public String r4() {
        return "";
    }

    @Override
    public String r5() {
        return "";
    }

    @Override
    public String r6() {
        return "";
    }

    @Override
    public String r7() {
        return "";
    }

    @Override
    public String s() {
        return "";
    }

    @Override
    public String s0() {
        return "";
    }

    @Override
    public String s1() {
        return "";
    }

    @Override
    public String s2() {
        return "";
    }

    @Override
    public String s3() {
        return "";
    }

    @Override
    public String s4() {
        return "";
    }

    @Override
    public String s5(String word_count) {
        return join(word_count);
    }

    @Override
    public String s6() {
        return "";
    }

    @Override
    public String s7() {
        return "";
    }

    @Override
    public String t() {
        return "";
    }

    @Override
    public String t0() {
        return "";
    }

    @Override
    public String t1() {
        return "";
    }

    @Override
    public String t2() {
        return "";
    }

    @Override
    public String t3() {
        return "";
    }

    @Override
    public String t4() {
        return "";
    }

    @Override
    public String t5() {
        return "";
    }

    @Override
    public String t6() {
        return "";
    }

    @Override
    public String t7() {
        return "";
    }

    @Override
    public String u() {
        return "";
    }

    @Override
    public String u0() {
        return "";
    }

    @Override
    public String u1() {
        return "";
    }

    @Override
    public String u2() {
        return "";
    }

    @Override
    public String u3() {
        return "";
    }

    @Override
    public String u4(String char_length) {
        return join(char_length);
    }

    @Override
    public String u5() {
        return "";
    }

    @Override
    public String u6(String bigger_smaller) {
        return join(bigger_smaller);
    }

    @Override
    public String u7() {
        return "";
    }

    @Override
    public String v() {
        return "";
    }

    @Override
    public String v0() {
        return "";
    }

    @Override
    public String v1() {
        return "";
    }

    @Override
    public String v2() {
        return "";
    }

    @Override
    public String v3() {
        return "";
    }

    @Override
    public String v4() {
        return "";
    }

    @Override
    public String v5() {
        return "";
    }

    @Override
    public String v6() {
        return "";
    }

    @Override
    public String v7() {
        return "";
    }

    @Override
    public String w() {
        return "";
    }

    @Override
    public String w0() {
        return "";
    }

    @Override
    public String w1() {
        return "";
    }

    @Override
    public String w2() {
        return "";
    }

    @Override
    public String w3() {
        return "";
    }

    @Override
    public String w4() {
        return "";
    }

    @Override
    public String w5() {
        return "";
    }

    @Override
    public String w6() {
        return "";
    }

    @Override
    public String w7() {
        return "";
    }

    @Override
    public String x() {
        return "";
    }

    @Override
    public String x0() {
        return "";
    }

    @Override
    public String x1() {
        return "";
    }

    @Override
    public String x2() {
        return "";
    }

    @Override
    public String x3() {
        return "";
    }

    @Override
    public String x4() {
        return "";
    }

    @Override
    public String x5() {
        return "";
    }

    @Override
    public String x6(String mnemonic) {
        return join(mnemonic);
    }

    @Override
    public String x7() {
        return "";
    }

    @Override
    public String y() {
        return "";
    }

    @Override
    public String y0() {
        return "";
    }

    @Override
    public String y1() {
        return "";
    }

    @Override
    public String y2() {
        return "";
    }

    @Override
    public String y3() {
        return "";
    }

    @Override
    public String y4() {
        return "";
    }

    @Override
    public String y5() {
        return "";
    }

    @Override
    public String y6() {
        return "";
    }

    @Override
    public String y7() {
        return "";
    }

    @Override
    public String z() {
        return "";
    }

    @Override
    public String z0() {
        return "";
    }

    @Override
    public String z1() {
        return "";
    }

    @Override
    public String z2() {
        return "";
    }

    @Override
    public String z3() {
        return "";
    }

    @Override
    public String z4() {
        return "";
    }

    @Override
    public String z5() {
        return "";
    }

    @Override
    public String z6() {
        return "";
    }

    @Override
    public String z7() {
        return "";
    }

}
