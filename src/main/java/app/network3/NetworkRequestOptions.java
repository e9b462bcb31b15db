/*
 * Request options with a DoH override flag that starts true and three optional timeouts that start
 * null, meaning unset. equals and hashCode both use exactly these four fields, so equal options
 * hash alike. Fields inherited from AddressFormatter take no part. The fields are public and
 * mutable, so changing one after the object is used as a map key changes its hash.
 */
package app.network3;

import formatting.AddressFormatter;

import java.util.Objects;

public final class NetworkRequestOptions extends AddressFormatter {

    public boolean overrideDohCh;
    public Long connectTimeout;
    public Long writeTimeout;
    public Long readTimeout;

    public NetworkRequestOptions() {
        this.overrideDohCh = true;
        this.connectTimeout = null;
        this.writeTimeout = null;
        this.readTimeout = null;
    }

    @Override
    public boolean equals(final Object obj) {
        // Comparing getClass() rejects subclasses, and Objects.equals treats two null timeouts as
        // equal.
        return obj != null && this.getClass() == obj.getClass()
                && this.overrideDohCh == ((NetworkRequestOptions) obj).overrideDohCh
                && Objects.equals(this.connectTimeout, ((NetworkRequestOptions) obj).connectTimeout)
                && Objects.equals(this.writeTimeout, ((NetworkRequestOptions) obj).writeTimeout)
                && Objects.equals(this.readTimeout, ((NetworkRequestOptions) obj).readTimeout);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, so equal objects give equal hashes.
        return Objects.hash(this.overrideDohCh, this.connectTimeout, this.writeTimeout, this.readTimeout);
    }

    @Override
    public String toString() {
        return "NetworkRequestOptionsScheme{" +
                "overrideDohCh=" + this.overrideDohCh +
                ", connectTimeout=" + this.connectTimeout +
                ", writeTimeout=" + this.writeTimeout +
                ", readTimeout=" + this.readTimeout +
                '}';
    }

}
