package jose;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

/**
 * A JWE object: header and payload, encrypted once with a key encrypter and then written in the
 * compact form header.encryptedKey.iv.cipherText.tag (each part base64url).
 */
public final class EncryptedObject {
    /** Gives the content key for a header: {contentKey, encryptedKey}; encryptedKey is empty for direct use. */
    public interface KeyEncrypter {
        byte[][] contentKey(EncryptionHeader header) throws JoseException;
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    public final EncryptionHeader header;
    public final JosePayload payload;
    private String[] parts;

    public EncryptedObject(EncryptionHeader header, JosePayload payload) {
        if (header == null) {
            throw new IllegalArgumentException("The JWE header must not be null");
        }
        if (payload == null) {
            throw new IllegalArgumentException("The payload must not be null");
        }
        this.header = header;
        this.payload = payload;
    }

    /** Encrypts the payload; an object is encrypted only once. */
    public synchronized void encrypt(KeyEncrypter encrypter) throws JoseException {
        if (parts != null) {
            throw new IllegalStateException("The JWE object must be in an unencrypted state");
        }
        byte[][] keys = encrypter.contentKey(header);
        String encodedHeader = header.toBase64();
        byte[] iv = new byte[header.encryption.ivLength()];
        RANDOM.nextBytes(iv);
        byte[][] sealed = header.encryption.encrypt(keys[0], iv, payload.toBytes(),
                encodedHeader.getBytes(StandardCharsets.US_ASCII));
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        parts = new String[]{encodedHeader, encoder.encodeToString(keys[1]), encoder.encodeToString(iv),
                encoder.encodeToString(sealed[0]), encoder.encodeToString(sealed[1])};
    }

    /** The compact serialization; the object must have been encrypted. */
    public synchronized String serialize() {
        if (parts == null) {
            throw new IllegalStateException("The JWE object must be in an encrypted state");
        }
        return String.join(".", parts);
    }
}
