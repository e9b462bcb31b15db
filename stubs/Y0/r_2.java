package Y0;

/** Stand-in for facebook-core's AccessToken companion (shortened Y0.r_2): i() is the current token. */
public final class r_2 {
    private r_2() {
    }

    public static Q1.a_2 i() {
        return Q1.h_2.f.k().c;
    }

    /** The four bytes of value, most significant first (the key derivation's counter and length prefixes). */
    public static byte[] t(int value) {
        return new byte[] {(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }
}
