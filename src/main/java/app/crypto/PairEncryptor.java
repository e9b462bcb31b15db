package app.crypto;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Encrypts for a payment provider with the public key it publishes: a fresh AES key is made for the
 * data, and that key is sent encrypted with the provider's RSA key (both as Base64 text). It is the
 * app settings (AppSettingsHolder) the sync engine and the payment-account page syncer are built with,
 * and the Encryptor (with its session key) the Rahal account's save reads them as, and the IdGenerator the mobile-money
 * and Pix accounts' save (AccountReplacer) reads them as.
 */
public final class PairEncryptor extends Encryptor implements settings.AppSettingsHolder, app.keys.IdGenerator {

    /** The session key (IdGenerator's seed). */
    @Override
    public String seed() {
        return getKey();
    }

    /** The value encrypted with the provider's public key (IdGenerator's generate). */
    @Override
    public String generate(String value, String publicKey) {
        return encrypt(value, publicKey);
    }

    /** A new random 256-bit AES key. */
    public SecretKey generateKey() {
        try {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256);
            return generator.generateKey();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("AES keys can't be made", e);
        }
    }

    /** The key encrypted with the provider's public key (Base64 X.509, RSA), as Base64 text. */
    public String encrypt(SecretKey key, String publicKey) {
        try {
            PublicKey rsaKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, rsaKey);
            return Base64.getEncoder().encodeToString(cipher.doFinal(key.getEncoded()));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalStateException("Encryption with the provider's key failed", e);
        }
    }

    /** The text encrypted with the provider's public key (Base64 X.509, RSA), as Base64 text. */
    public String encrypt(String text, String publicKey) {
        try {
            PublicKey rsaKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, rsaKey);
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalStateException("Encryption with the provider's key failed", e);
        }
    }
}
