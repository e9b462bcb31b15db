package host;

import java.util.Objects;

/**
 * A server address: the host name it was asked for, the port (-1 when none is given) and, once DNS
 * has answered, the address it resolved to.
 */
public final class HostAddress {
    public String host;
    public int port = -1;
    /** The resolved address, or null while the host has not been resolved. */
    public String resolved;

    /** The host to connect to: the resolved address when there is one, else the host name. */
    public String resolvedHost() {
        return resolved != null ? resolved : host;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HostAddress)) {
            return false;
        }
        HostAddress that = (HostAddress) other;
        return port == that.port && Objects.equals(host, that.host) && Objects.equals(resolved, that.resolved);
    }

    @Override
    public int hashCode() {
        return Objects.hash(host, port, resolved);
    }

    @Override
    public String toString() {
        return "HostAddress{host=" + host + ", port=" + port + ", resolved=" + resolved + "}";
    }
}
