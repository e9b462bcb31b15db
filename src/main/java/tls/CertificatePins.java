package tls;

import java.util.List;

/**
 * What a connection's certificate is checked against: the host its certificate must be issued for
 * (null to check the requested host) and the SHA-256 hashes of the public keys one of its
 * certificates must have (null for no key pinning).
 */
public final class CertificatePins {
    public final String host;
    public final List<byte[]> hashes;

    public CertificatePins(String host, List<byte[]> hashes) {
        this.host = host;
        this.hashes = hashes;
    }

    /** The pinned host (host), under the name the request's JSON form reads it by. */
    public String getHostname() {
        return host;
    }

    /** The public key hashes (hashes), under the name the request's JSON form reads them by. */
    public List<byte[]> getPublicKeyHashes() {
        return hashes;
    }
}
