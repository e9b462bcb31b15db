package hostaddress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Where a request may go: the candidate host names and the one port they share.
 */
public final class HostAddressScheme extends app.scheme.HostScheme {
    public final List<String> hosts;
    public final int port;

    public HostAddressScheme(List<String> hosts, int port) {
        this.hosts = Collections.unmodifiableList(new ArrayList<>(hosts));
        this.port = port;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HostAddressScheme)) {
            return false;
        }
        HostAddressScheme scheme = (HostAddressScheme) other;
        return port == scheme.port && hosts.equals(scheme.hosts);
    }

    @Override
    public int hashCode() {
        return Objects.hash(hosts, port);
    }

    @Override
    public String toString() {
        return "HostAddressScheme{hosts=" + hosts + ", port=" + port + "}";
    }
}
