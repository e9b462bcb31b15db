/*
 * Abstract key holding a name, a RecordType and an int id, compared and hashed by all three.
 */
package app.dns2;

import java.util.Objects;

import app.dns.RecordType;

public abstract class DnsRecordKey {
    public final int id;
    public final String listener;
    public final RecordType scheme;

    public DnsRecordKey(String listener, RecordType recordType, int id) {
        this.listener = listener;
        this.scheme = recordType;
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        DnsRecordKey dnsRecordKey;
        // Uses getClass(), so instances of two different subclasses are never equal even when all
        // three fields match.
        return obj != null && getClass() == obj.getClass() && this.id == (dnsRecordKey = (DnsRecordKey) obj).id && Objects.equals(this.listener, dnsRecordKey.listener) && this.scheme == dnsRecordKey.scheme;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.listener, this.scheme, Integer.valueOf(this.id));
    }
}
