package joseencrypters;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.MGF1ParameterSpec;
import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

import jose.EncryptedObject;
import jose.EncryptionHeader;
import jose.JoseException;

/** JWE key encrypter for RSA-OAEP-256: a fresh random content key, wrapped with the RSA public key. */
public final class RsaKeyEncrypter implements EncryptedObject.KeyEncrypter {
    private static final SecureRandom RANDOM = new SecureRandom();

    public final RSAPublicKey publicKey;

    public RsaKeyEncrypter(RSAPublicKey publicKey) {
        if (publicKey == null) {
            throw new IllegalArgumentException("The public RSA key must not be null");
        }
        this.publicKey = publicKey;
    }

    @Override
    public byte[][] contentKey(EncryptionHeader header) throws JoseException {
        byte[] cek = new byte[header.encryption.cekBitLength / 8];
        RANDOM.nextBytes(cek);
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey, new OAEPParameterSpec("SHA-256", "MGF1",
                    MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT));
            return new byte[][]{cek, cipher.doFinal(cek)};
        } catch (GeneralSecurityException e) {
            throw new JoseException("Couldn't wrap the content key: " + e.getMessage(), e);
        }
    }
}
