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
}
