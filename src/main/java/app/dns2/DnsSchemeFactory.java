package app.dns2;

/**
 * Builds a record key from a type code, a name and raw data.
 */
public interface DnsSchemeFactory {
    DnsRecordKey create(int type, String name, byte[] data);

    /** The record key for a host address answer; the same as create unless an implementer builds it itself. */
    default DnsRecordKey createHostAddress(int type, String name, byte[] data) {
        return create(type, name, data);
    }
}
