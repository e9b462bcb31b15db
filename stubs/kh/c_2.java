package kh;

import java.security.Provider;

/**
 * Stand-in for Nimbus JOSE's ConcatKDF (shortened kh.c_2): b is the JCA provider of its message
 * digest, null for the platform's default provider.
 */
public final class c_2 {
    public final int kind;
    public Provider b;

    public c_2(int kind) {
        this.kind = kind;
    }
}
