package app.dns2;

/**
 * Builds a record key from a type code, a name and raw data.
 */
public interface DnsSchemeFactory {
    DnsRecordKey create(int type, String name, byte[] data);
}
