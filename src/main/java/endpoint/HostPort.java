package endpoint;

import java.util.Objects;

/**
 * A server address: host name (or IP) and port.
 */
public final class HostPort {
    public final String host;
    public final int port;

    public HostPort(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HostPort)) {
            return false;
        }
        HostPort hostPort = (HostPort) other;
        return port == hostPort.port && Objects.equals(host, hostPort.host);
    }

    @Override
    public int hashCode() {
        return Objects.hash(host, port);
    }

    /** For example "api.example.com:443". */
    @Override
    public String toString() {
        return host + ":" + port;
    }
}
