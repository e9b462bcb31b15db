package joseencrypters;

import javax.crypto.SecretKey;

import jose.EncryptedObject;
import jose.EncryptionHeader;
import jose.JoseException;

/** JWE key encrypter for direct use of an agreed secret key: the key is the content key, nothing is wrapped. */
public final class SecretKeyEncrypter implements EncryptedObject.KeyEncrypter {
    public final SecretKey key;

    public SecretKeyEncrypter(SecretKey key) {
        if (key == null) {
            throw new IllegalArgumentException("The secret key must not be null");
        }
        this.key = key;
    }

    @Override
    public byte[][] contentKey(EncryptionHeader header) throws JoseException {
        byte[] cek = key.getEncoded();
        if (cek == null || cek.length * 8 != header.encryption.cekBitLength) {
            throw new JoseException("The secret key length must be " + header.encryption.cekBitLength
                    + " bits for " + header.encryption.name);
        }
        return new byte[][]{cek, new byte[0]};
    }
}
