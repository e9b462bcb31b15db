package app.crypto;

import java.security.Key;
import java.util.Arrays;
import java.util.function.Supplier;

import javax.crypto.spec.SecretKeySpec;

/**
 * Holds the app's AES key for decrypting what its server sends encrypted (AES/GCM); key gives it,
 * made from the raw key bytes on first use.
 */
public final class AesKeyStore {
    public final Supplier<Key> key;

    public AesKeyStore(byte[] rawKey) {
        final byte[] bytes = Arrays.copyOf(rawKey, rawKey.length);
        this.key = new Supplier<Key>() {
            private Key made;

            @Override
            public synchronized Key get() {
                if (made == null) {
                    made = new SecretKeySpec(bytes, "AES");
                }
                return made;
            }
        };
    }

    /** A store holding a fresh random 128-bit AES key (the app's key for this run). */
    public static AesKeyStore generate() {
        try {
            javax.crypto.KeyGenerator generator = javax.crypto.KeyGenerator.getInstance("AES");
            generator.init(128);
            return new AesKeyStore(generator.generateKey().getEncoded());
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new RuntimeException("Crypto service initialization error", e);
        }
    }
}
