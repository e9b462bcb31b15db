package app.cache;

import java.util.List;

/**
 * The certificate pinning the app is configured with: the host to pin (it may hold the
 * "${real_host}" placeholder for the host a lookup gives) and the SHA-256 hashes of the public keys
 * one of its certificates must have.
 */
public final class CertificateConfig {
    public final String hostname;

    public final List<byte[]> publicKeyHashes;

    public CertificateConfig(String hostname, List<byte[]> publicKeyHashes) {
        this.hostname = hostname;
        this.publicKeyHashes = publicKeyHashes;
    }
}
