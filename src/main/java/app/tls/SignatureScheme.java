/*
 * Lists TLS signature schemes, each with a two-byte code built from its two constructor numbers.
 */
package app.tls;

import java.util.Map;

public enum SignatureScheme {
    RSA_PKCS1_SHA1(2, 1),
    RSA_PKCS1_SHA256(4, 1),
    RSA_PKCS1_SHA384(5, 1),
    RSA_PKCS1_SHA512(6, 1),
    ECDSA_SHA1(2, 3),
    ECDSA_SECP256R1_SHA256(4, 3),
    ECDSA_SECP384R1_SHA384(5, 3),
    ECDSA_SECP521R1_SHA512(6, 3),
    RSA_PSS_RSAE_SHA256(8, 4),
    RSA_PSS_RSAE_SHA384(8, 5),
    RSA_PSS_RSAE_SHA512(8, 6),
    ED25519(8, 7),
    RSA_PKCS1_SHA256_LEGACY(4, 32),
    RSA_PKCS1_MD5_SHA1(255, 1);

    public static Map lookup = null;
    /** Code to scheme, under the name the TLS setting parser fills and reads. */
    public static Map byCode = null;
    public final short code;

    private SignatureScheme(int i, int i2) {
        // The first number fills the high byte and the second the low one: RSA_PKCS1_SHA256 gives
        // 0x0401, ED25519 gives 0x0807, and RSA_PKCS1_MD5_SHA1 gives 0xFF01, stored as the
        // negative short -255.
        this.code = (short) (((short) (i << 8)) | ((short) i2));
    }
}
