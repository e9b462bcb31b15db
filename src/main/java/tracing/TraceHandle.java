package tracing;

import com.google.firebase.perf.metrics.Trace;

/** A started trace as the app holds it: stop() ends it and hands it to its transport. */
public final class TraceHandle {
    public final Trace trace;
    public final int kind;

    public TraceHandle(Trace trace, int kind) {
        this.trace = trace;
        this.kind = kind;
    }

    public void stop() {
        if (trace.isStopped()) return;
        trace.stop();
        if (trace.transport != null) trace.transport.send(trace);
    }

    public void putAttribute(String attribute, String value) {
        trace.putAttribute(attribute, value);
    }

    public void incrementMetric(String metric, long by) {
        trace.incrementMetric(metric, by);
    }
}
