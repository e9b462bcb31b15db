// Written from its caller: crash.handler.PaymentMethodParser (kind 6), the record handler of app.dns.RecordType.HTTPS.
package app.dns2;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

import app.dns.RecordType;

/** An HTTPS record: its priority, target name and parameters by key (5 is the ECH config). */
public final class ServiceBindingRecord extends DnsRecordKey {
    public final int priority;
    public final String target;
    public final Map<Integer, byte[]> params;

    public ServiceBindingRecord(String host, int id, int priority, String target, Map<Integer, byte[]> params) {
        super(host, RecordType.HTTPS, id);
        this.priority = priority;
        this.target = target;
        this.params = params;
    }

    /** The parameter under key, or null. */
    public byte[] param(int key) {
        return params.get(key);
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        ServiceBindingRecord other = (ServiceBindingRecord) obj;
        if (priority != other.priority || !Objects.equals(target, other.target) || params.size() != other.params.size()) {
            return false;
        }
        for (Map.Entry<Integer, byte[]> entry : params.entrySet()) {
            if (!Arrays.equals(entry.getValue(), other.params.get(entry.getKey()))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 31 * (31 * super.hashCode() + priority) + Objects.hashCode(target);
    }

    @Override
    public String toString() {
        return listener + " HTTPS " + priority + " " + target;
    }
}
