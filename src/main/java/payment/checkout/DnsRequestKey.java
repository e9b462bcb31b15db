/*
 * Map key for a DNS lookup, equal to another key when both the DNS id and the query are equal;
 * null fields are allowed in both equals and hashCode.
 */
package payment.checkout;

import app.dns.Request2;

import java.util.Objects;

public final class DnsRequestKey {
    public final String dnsId;
    public final Request2 query;

    public DnsRequestKey(String str, Request2 request) {
        this.dnsId = str;
        this.query = request;
    }

    @Override
    public final boolean equals(Object obj) {
        // Requires the exact same class, so a key never equals an object of any other type.
        if (obj != null && DnsRequestKey.class == obj.getClass()) {
            DnsRequestKey dnsRequestKey = (DnsRequestKey) obj;
            return Objects.equals(this.dnsId, dnsRequestKey.dnsId) && Objects.equals(this.query, dnsRequestKey.query);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields equals compares, so equal keys land in the same bucket.
        return Objects.hash(new Object[]{this.dnsId, this.query});
    }
}
