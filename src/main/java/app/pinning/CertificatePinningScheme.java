/*
 * Value object that pairs a hostname with a set of public-key hash arrays. Its equality, hashing
 * and text are built from the contents of those arrays, not from their identity.
 */
package app.pinning;

import formatting.AddressFormatter;
import app.encoding.ByteArrayFormatter;
import text.MessageFormatter;

import java.util.Arrays;
import java.util.Objects;

import app.util4.StringUtils;

public final class CertificatePinningScheme extends AddressFormatter {
    public final String hostname;
    public final byte[][] publicKeyHashes;

    public CertificatePinningScheme(String hostname, byte[][] publicKeyHashes) {
        this.hostname = hostname;
        // The array is stored as given, so later changes by the caller change the results of
        // equals and hashCode.
        this.publicKeyHashes = publicKeyHashes;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Equality requires exactly this class, so an instance of any other class never compares
        // equal.
        if (obj == null || CertificatePinningScheme.class != obj.getClass()) {
            return false;
        }
        CertificatePinningScheme certificatePinningScheme = (CertificatePinningScheme) obj;
        // deepEquals compares the byte contents, so two schemes with equal hashes held in separate
        // arrays are equal; hashCode uses deepHashCode to match.
        return Objects.equals(this.hostname, certificatePinningScheme.hostname) && Objects.deepEquals(this.publicKeyHashes, certificatePinningScheme.publicKeyHashes);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hash(this.hostname, Integer.valueOf(Arrays.deepHashCode(this.publicKeyHashes)));
    }

    @Override // java.lang.Object
    public final String toString() {
        byte[][] hashes = this.publicKeyHashes;
        String joined = null;
        // When there are no hashes, joined stays null and is passed to format as is.
        if (hashes != null) {
            joined = MessageFormatter.wrap("[", StringUtils.join(Arrays.asList(hashes), ", ", new ByteArrayFormatter(28)), "]");
        }
        return MessageFormatter.format("CertificatePinningScheme{hostname='", this.hostname, "', publicKeyHashes=", joined, "}");
    }
}
