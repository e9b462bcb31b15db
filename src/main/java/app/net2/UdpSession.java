/*
 * Holds the settings for one UDP exchange with a host and port (retry count, timeout in
 * milliseconds, and a connected flag that starts false), plus a datagram socket opened at
 * construction.
 */
package app.net2;

import java.net.DatagramSocket;
import java.net.SocketException;

public final class UdpSession {
    public final DatagramSocket socket;

    public final String host;
    public final int port;
    public final int retries;
    public final long timeoutMillis;
    public boolean connected;

    public UdpSession(String host, int port, int retries, long timeoutMillis) throws SocketException {
        this.socket = new DatagramSocket();
        this.host = host;
        this.port = port;
        this.retries = retries;
        this.timeoutMillis = timeoutMillis;
        this.connected = false;
    }
}
