package jose;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A JWE content encryption method ("enc"): AES-CBC with an HMAC-SHA2 tag. DEFAULT is A128CBC-HS256,
 * whose 256-bit content key is a 128-bit MAC key followed by a 128-bit AES key.
 */
public final class ContentEncryption {
    public static final ContentEncryption DEFAULT = new ContentEncryption("A128CBC-HS256", 256, "HmacSHA256");

    public final String name;
    /** Length of the content key in bits. */
    public final int cekBitLength;
    public final String macAlgorithm;

    public ContentEncryption(String name, int cekBitLength, String macAlgorithm) {
        this.name = name;
        this.cekBitLength = cekBitLength;
        this.macAlgorithm = macAlgorithm;
    }

    /** Length of the initialisation vector in bytes (one AES block). */
    public int ivLength() {
        return 16;
    }

    /**
     * Encrypts clearText with cek and iv; aad is authenticated too. Returns {cipherText, tag}, the
     * tag being the first half of HMAC(aad || iv || cipherText || bit length of aad).
     */
    public byte[][] encrypt(byte[] cek, byte[] iv, byte[] clearText, byte[] aad) throws JoseException {
        if (cek.length * 8 != cekBitLength) {
            throw new JoseException("The content key must be " + cekBitLength + " bits for " + name);
        }
        int half = cek.length / 2;
        byte[] macKey = Arrays.copyOfRange(cek, 0, half);
        byte[] encKey = Arrays.copyOfRange(cek, half, cek.length);
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(encKey, "AES"), new IvParameterSpec(iv));
            byte[] cipherText = cipher.doFinal(clearText);
            Mac mac = Mac.getInstance(macAlgorithm);
            mac.init(new SecretKeySpec(macKey, macAlgorithm));
            mac.update(aad);
            mac.update(iv);
            mac.update(cipherText);
            mac.update(ByteBuffer.allocate(8).putLong(aad.length * 8L).array());
            byte[] tag = Arrays.copyOf(mac.doFinal(), half);
            return new byte[][]{cipherText, tag};
        } catch (GeneralSecurityException e) {
            throw new JoseException("Couldn't encrypt the content: " + e.getMessage(), e);
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
