package qh;

import java.net.Socket;

/**
 * Stand-in for gRPC OkHttp's AsyncSink (shortened qh.c_2): b buffers the frames written so far, w is
 * the socket's sink they are flushed to, A the socket, and d the transport told of I/O failures.
 */
public final class c_2 {
    public final okio.Buffer b = new okio.Buffer();
    public final l d;
    public okio.Sink w;
    public Socket A;

    public c_2(l transport) {
        this.d = transport;
    }

    /** Connects the sink to the socket once it is open. */
    public void a(okio.Sink sink, Socket socket) {
        this.w = sink;
        this.A = socket;
    }
}
