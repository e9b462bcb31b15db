package app.hosts;

/**
 * Immutable pair of a numeric code and a host name; DomainLookupTask builds one with code 2.
 */
public final class HostRecord {
    public final int code;
    public final String host;

    public HostRecord(int code, String host) {
        this.code = code;
        this.host = host;
    }
}
