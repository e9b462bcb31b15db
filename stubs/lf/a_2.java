// Stand-in for Nimbus JOSE's DirectDecrypter under R8's short name lf.a_2: "dir" JWE decryption with a shared key,
// done with plain JDK crypto (AES-GCM, or AES-CBC with HMAC-SHA2 as RFC 7518 5.2 describes).
package lf;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.zip.Inflater;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class a_2 {

    private final byte[] key;

    public a_2(byte[] key) {
        this.key = key.clone();
    }

    /** Decrypts the cipher text; aad is the ASCII of the header's Base64URL part. */
    public byte[] c(kf.l header, kf.h_2 encryptedKey, kf.h_2 iv, kf.h_2 cipherText, kf.h_2 authTag, byte[] aad)
            throws kf.g_2 {
        if (encryptedKey != null && !encryptedKey.a.isEmpty()) {
            throw new kf.g_2("Unexpected present JWE encrypted key", null);
        }
        if (iv == null) throw new kf.g_2("Unexpected present JWE initialization vector (IV)", null);
        if (authTag == null) throw new kf.g_2("Missing JWE authentication tag", null);
        kf.f_2 method = header.F;
        if (method.c != 0 && method.c != key.length * 8) {
            throw new kf.g_2("The Content Encryption Key length for " + method + " must be " + method.c + " bits", null);
        }
        byte[] plain;
        try {
            if (method.isGcm()) {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv.b()));
                cipher.updateAAD(aad);
                byte[] body = cipherText.b();
                byte[] tag = authTag.b();
                byte[] joined = Arrays.copyOf(body, body.length + tag.length);
                System.arraycopy(tag, 0, joined, body.length, tag.length);
                plain = cipher.doFinal(joined);
            } else if (method.name.contains("CBC-HS")) {
                int half = key.length / 2;
                byte[] macKey = Arrays.copyOfRange(key, 0, half);
                byte[] encKey = Arrays.copyOfRange(key, half, key.length);
                String macName = "HmacSHA" + (half * 16);
                byte[] ivBytes = iv.b();
                byte[] body = cipherText.b();
                Mac mac = Mac.getInstance(macName);
                mac.init(new SecretKeySpec(macKey, macName));
                mac.update(aad);
                mac.update(ivBytes);
                mac.update(body);
                mac.update(ByteBuffer.allocate(8).putLong((long) aad.length * 8).array());
                byte[] expected = Arrays.copyOf(mac.doFinal(), half);
                if (!MessageDigest.isEqual(expected, authTag.b())) {
                    throw new kf.g_2("MAC check failed", null);
                }
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(encKey, "AES"), new IvParameterSpec(ivBytes));
                plain = cipher.doFinal(body);
            } else {
                throw new kf.g_2("Unsupported encryption method " + method, null);
            }
        } catch (kf.g_2 e) {
            throw e;
        } catch (Exception e) {
            throw new kf.g_2(e.getMessage(), e);
        }
        if ("DEF".equals(header.H)) {
            plain = inflate(plain);
        }
        return plain;
    }

    private static byte[] inflate(byte[] data) throws kf.g_2 {
        Inflater inflater = new Inflater(true);
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        try {
            while (!inflater.finished()) {
                int count = inflater.inflate(buffer);
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) break;
                out.write(buffer, 0, count);
            }
        } catch (Exception e) {
            throw new kf.g_2("Couldn't decompress plain text: " + e.getMessage(), e);
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }
}
