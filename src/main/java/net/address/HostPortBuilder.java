package net.address;

/** A host address while a request builder edits it: host and port, filled in field by field. */
public final class HostPortBuilder {
    public String host;
    public int port;

    @Override
    public String toString() {
        return "HostPortBuilder(host=" + host + ", port=" + port + ")";
    }
}
