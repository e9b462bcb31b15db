package Af;

import java.security.GeneralSecurityException;

/** Security failure raised by key derivation (such as a digest size that overflows an int). */
public class c_2 extends GeneralSecurityException {
    public c_2(String message) {
        super(message);
    }
}
