package rsajwe;

/**
 * The RSA side of the 3-D Secure device data encryption (RSA-OAEP-256 with A128CBC-HS256); the
 * JWE itself is built by its owner, this only marks that RSA keys are accepted.
 */
public final class RsaEncrypter {
    /** The key management algorithm used with RSA keys. */
    public final String algorithm = "RSA-OAEP-256";
    /** The content encryption method used with RSA keys. */
    public final String encryption = "A128CBC-HS256";
}
