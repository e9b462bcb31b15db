package app.crypto;

import app.crypto.source.Source;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

/**
 * Keeps a session key made on this device and encrypts text with a gateway's public key (an
 * X.509 RSA key in Base64), so that only the gateway can read it. Results are Base64.
 */
public class Encryptor implements Source {
    private final String key;

    public Encryptor() {
        try {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256);
            key = Base64.getEncoder().encodeToString(generator.generateKey().getEncoded());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("AES is not available", e);
        }
    }

    /** The session key, Base64. */
    @Override
    public String getKey() {
        return key;
    }

    /** The text encrypted with the given public key (RSA, PKCS#1 padding), Base64. */
    public String encrypt(String text, String publicKey) {
        try {
            byte[] encoded = Base64.getDecoder().decode(publicKey.replaceAll("\\s", ""));
            PublicKey rsaKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, rsaKey);
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalArgumentException("Can't encrypt with the given public key", e);
        }
    }
}
