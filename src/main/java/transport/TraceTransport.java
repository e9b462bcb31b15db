package transport;

import com.google.firebase.perf.metrics.Trace;

import java.util.ArrayList;
import java.util.List;

/**
 * Where finished performance traces go. The perf backend can't be reached, so the shared transport
 * keeps the traces handed to it, for the app to read back.
 */
public final class TraceTransport {
    public static final TraceTransport shared = new TraceTransport();

    private final List<Trace> sent = new ArrayList<>();

    public synchronized void send(Trace trace) {
        sent.add(trace);
    }

    public synchronized List<Trace> sentTraces() {
        return new ArrayList<>(sent);
    }
}
