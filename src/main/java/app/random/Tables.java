package app.random;

import java.security.SecureRandom;
import java.util.Random;

/** Shared tables for permutations: n! for n = 0..20 (21! overflows a long) and a shared random source. */
public final class Tables {
    public static final long[] factorials = new long[21];
    public static final Random random = new SecureRandom();

    static {
        factorials[0] = 1L;
        for (int i = 1; i < factorials.length; i++) {
            factorials[i] = factorials[i - 1] * i;
        }
    }

    private Tables() {
    }
}
