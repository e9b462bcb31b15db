package app.analytics;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.concurrent.Callable;

import app.net2.UdpSession;

/**
 * A blocking task chosen by kind, run when a single is subscribed: kind 12 sends a DNS query's
 * bytes over a UDP session and gives the reply's bytes (the session's third value is the
 * receive buffer size, its timeout the wait for the reply).
 */
public final class IndexedTask implements Callable<Object> {
    public final int kind;
    public final Object target;
    public final Object payload;

    public IndexedTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public Object call() throws Exception {
        switch (kind) {
            case 12: {
                UdpSession session = (UdpSession) target;
                byte[] query = (byte[]) payload;
                InetAddress address = InetAddress.getByName(session.host);
                if (!session.connected) {
                    session.socket.connect(address, session.port);
                    session.connected = true;
                }
                session.socket.setSoTimeout((int) Math.min(Integer.MAX_VALUE, session.timeoutMillis));
                session.socket.send(new DatagramPacket(query, query.length, address, session.port));
                byte[] buffer = new byte[Math.max(512, session.retries)];
                DatagramPacket reply = new DatagramPacket(buffer, buffer.length);
                session.socket.receive(reply);
                return Arrays.copyOf(reply.getData(), reply.getLength());
            }
            default:
                throw new IllegalStateException("IndexedTask: unknown kind " + kind);
        }
    }
}
