package o7;

import app.dns.RecordType;
import app.dns2.DnsRecordKey;
import java.util.Objects;

/** An A record: the host name and the IPv4 address it resolves to, as a dotted string. */
public final class IpHostAddress extends DnsRecordKey {
    public final String address;

    public IpHostAddress(String host, int id, String address) {
        super(host, RecordType.A, id);
        this.address = address;
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) && Objects.equals(this.address, ((IpHostAddress) obj).address);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + Objects.hashCode(this.address);
    }

    @Override
    public String toString() {
        return listener + " A " + address;
    }
}
